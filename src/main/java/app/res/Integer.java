/*
 * Named int values held in public static fields, in strictly rising order and with no methods.
 */
package app.res;

/**
 * This class shadows java.lang.Integer for every file in package app.res, so code there that means
 * the boxed type must write java.lang.Integer in full.
 */
public abstract class Integer {
	/**
	 * 0x7f0d0024 is 2131558436, the same number the name spells in hex.
	 */
	public static int integer_7f0d0024 = 2131558436;
	public static int integer_7f0d0030 = 2131558448;
	public static int integer_7f0d0031 = 2131558449;
	public static int integer_7f0d0032 = 2131558450;
	public static int integer_7f0d003c = 2131558460;
	public static int integer_7f0d003d = 2131558461;
	public static int integer_7f0d0044 = 2131558468;
	public static int integer_7f0d0045 = 2131558469;
	public static int integer_7f0d0046 = 2131558470;
	public static int integer_7f0d0048 = 2131558472;
	public static int integer_7f0d0049 = 2131558473;
	public static int integer_7f0d004a = 2131558474;
	public static int integer_7f0d004b = 2131558475;
	public static int integer_7f0d0053 = 2131558483;
	public static int integer_7f0d0054 = 2131558484;
	public static int integer_7f0d0055 = 2131558485;
	public static int integer_7f0d0057 = 2131558487;
	public static int integer_7f0d0059 = 2131558489;
	public static int integer_7f0d005c = 2131558492;
	public static int integer_7f0d005d = 2131558493;
	public static int integer_7f0d0062 = 2131558498;
	public static int integer_7f0d0063 = 2131558499;
	public static int integer_7f0d0069 = 2131558505;
}
