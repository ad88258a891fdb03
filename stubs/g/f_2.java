// Stands in for the shortened picker request types (media type, default tab) that MediaOptions names.
package g;

public final class f_2 {
    public interface f_3 {
    }

    public static final class c_2 implements f_3 {
        public static final c_2 a = new c_2();
    }

    public abstract static class b_2 {
        public static final class a_2 extends b_2 {
            public static final a_2 a = new a_2();
        }
    }
}
