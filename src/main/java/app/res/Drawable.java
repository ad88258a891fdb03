/*
 * Ten named int values for drawables, held as public static fields in rising order; the hex in
 * each name equals its value, as 0x7f0800a7 is 2131230887.
 */
package app.res;

public abstract class Drawable {
	public static int drawable_7f0800a7 = 2131230887;
	public static int drawable_7f0800d2 = 2131230930;
	public static int drawable_7f0800d4 = 2131230932;
	public static int drawable_7f0800dc = 2131230940;
	public static int drawable_7f0800dd = 2131230941;
	public static int drawable_7f0800de = 2131230942;
	public static int drawable_7f0800e7 = 2131230951;
	public static int drawable_7f0800ea = 2131230954;
	public static int drawable_7f0800f0 = 2131230960;
	public static int drawable_7f080100 = 2131230976;
}
