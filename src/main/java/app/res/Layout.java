/*
 * Three named int values in public static fields; the hex in each name equals its value.
 */
package app.res;

public abstract class Layout {
	public static int layout_7f0b0002 = 2131427330;
	public static int layout_7f0b002c = 2131427372;
	public static int layout_7f0b0038 = 2131427384;
}
