/*
 * Named int values for colors, held as public static fields with no methods.
 */
package app.res;

/**
 * Abstract and holding only mutable statics. Since none is final, none is a compile-time constant,
 * so code that branches on these values must compare them with if/else rather than use case
 * labels.
 */
public abstract class Color {
	/**
	 * The name and the value agree: 0x7f060086 is 2131099782.
	 */
	public static int color_7f060086 = 2131099782;
	/**
	 * From here to color_7f06039f the values climb by one per field, 2131100553 through
	 * 2131100575. The order stays strictly rising down the class, so each value appears once.
	 */
	public static int color_7f060389 = 2131100553;
	public static int color_7f06038a = 2131100554;
	public static int color_7f06038b = 2131100555;
	public static int color_7f06038c = 2131100556;
	public static int color_7f06038d = 2131100557;
	public static int color_7f06038e = 2131100558;
	public static int color_7f06038f = 2131100559;
	public static int color_7f060390 = 2131100560;
	public static int color_7f060391 = 2131100561;
	public static int color_7f060392 = 2131100562;
	public static int color_7f060393 = 2131100563;
	public static int color_7f060394 = 2131100564;
	public static int color_7f060395 = 2131100565;
	public static int color_7f060396 = 2131100566;
	public static int color_7f060397 = 2131100567;
	public static int color_7f060398 = 2131100568;
	public static int color_7f060399 = 2131100569;
	public static int color_7f06039a = 2131100570;
	public static int color_7f06039b = 2131100571;
	public static int color_7f06039c = 2131100572;
	public static int color_7f06039d = 2131100573;
	public static int color_7f06039e = 2131100574;
	public static int color_7f06039f = 2131100575;
	/**
	 * The values jump here from 2131100575 to 2131100578, the same gap of 3 as between 0x39f and
	 * 0x3a2 in the names.
	 */
	public static int color_7f0603a2 = 2131100578;
	public static int color_7f0603a3 = 2131100579;
	public static int color_7f0603a6 = 2131100582;
	public static int color_7f0603a7 = 2131100583;
	public static int color_7f0603a8 = 2131100584;
	public static int color_7f0603a9 = 2131100585;
	public static int color_7f0603aa = 2131100586;
	public static int color_7f0603ab = 2131100587;
	public static int color_7f0603ac = 2131100588;
	public static int color_7f0603ad = 2131100589;
	public static int color_7f0603ae = 2131100590;
	public static int color_7f0603af = 2131100591;
	public static int color_7f0603b0 = 2131100592;
	public static int color_7f0603b1 = 2131100593;
	public static int color_7f0603b2 = 2131100594;
	public static int color_7f0603b3 = 2131100595;
	public static int color_7f0603b4 = 2131100596;
	public static int color_7f0603b5 = 2131100597;
	public static int color_7f0603b6 = 2131100598;
	public static int color_7f0603c4 = 2131100612;
	public static int color_7f0603ea = 2131100650;
	public static int color_7f060405 = 2131100677;
	public static int color_7f060406 = 2131100678;
	public static int color_7f060409 = 2131100681;
}
