/*
 * Named int values in public static fields; the hex in a name equals its value, as 0x7f140147 is
 * 2132017479.
 */
package app.res;

/**
 * This class shadows java.lang.String for every file in package app.res, so text there must be
 * typed as java.lang.String.
 */
public abstract class String {
	public static int string_7f140147 = 2132017479;
	public static int string_7f140198 = 2132017560;
	public static int string_7f140255 = 2132017749;
	/**
	 * Unlike the fields around it, this value is larger than the next one, 2132017818. The class
	 * is therefore not sorted, and a search over it cannot assume any order.
	 */
	public static int string_7f140326 = 2132017958;
	public static int string_7f14029a = 2132017818;
	public static int string_7f1402a2 = 2132017826;
	public static int string_7f1402b0 = 2132017840;
	public static int string_7f1403ad = 2132018093;
	public static int string_7f1403ae = 2132018094;
	public static int string_7f1403af = 2132018095;
	public static int string_7f1403b6 = 2132018102;
	public static int string_7f1403b7 = 2132018103;
	public static int string_7f140429 = 2132018217;
	public static int string_7f14045e = 2132018270;
	public static int string_7f14048c = 2132018316;
	public static int string_7f14048d = 2132018317;
	public static int string_7f140495 = 2132018325;
	public static int string_7f1404a3 = 2132018339;
	public static int string_7f1404ad = 2132018349;
	public static int string_7f1404ae = 2132018350;
	public static int string_7f1404b1 = 2132018353;
	public static int string_7f1404b5 = 2132018357;
	public static int string_7f1404b6 = 2132018358;
	public static int string_7f1404ce = 2132018382;
	public static int string_7f1404ef = 2132018415;
	public static int string_7f1404f1 = 2132018417;
	public static int string_7f1404f9 = 2132018425;
}
