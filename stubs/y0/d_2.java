// Stand-in for androidx.core's Insets under its shortened name: left, top, right, bottom in pixels.
package y0;

public final class d_2 {
  public final int a;
  public final int b;
  public final int c;
  public final int d;

  public d_2(int left, int top, int right, int bottom) {
    a = left;
    b = top;
    c = right;
    d = bottom;
  }
}
