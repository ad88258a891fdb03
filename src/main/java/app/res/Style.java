/*
 * Named int values for styles, held in public static fields with no methods and in strictly rising
 * order, so each value appears once.
 */
package app.res;

/**
 * Abstract and holding only non-final statics. None is a compile-time constant, so none can be a
 * switch case label or an annotation argument, and any code may reassign one at run time.
 */
public abstract class Style {
	/**
	 * The hex in the name is the value: 0x7f13002b is 2131951659.
	 */
	public static int style_7f13002b = 2131951659;
	public static int style_7f130055 = 2131951701;
	public static int style_7f130056 = 2131951702;
	public static int style_7f130057 = 2131951703;
	public static int style_7f130058 = 2131951704;
	public static int style_7f130071 = 2131951729;
	public static int style_7f130072 = 2131951730;
	public static int style_7f13008f = 2131951759;
	public static int style_7f130091 = 2131951761;
	/**
	 * style_7f1300a4 through style_7f1300a8 hold five consecutive values, 2131951780 to
	 * 2131951784.
	 */
	public static int style_7f1300a4 = 2131951780;
	public static int style_7f1300a5 = 2131951781;
	public static int style_7f1300a6 = 2131951782;
	public static int style_7f1300a7 = 2131951783;
	public static int style_7f1300a8 = 2131951784;
	public static int style_7f1300b2 = 2131951794;
	public static int style_7f1300b3 = 2131951795;
	public static int style_7f1300b4 = 2131951796;
	public static int style_7f1300b7 = 2131951799;
	public static int style_7f1300bb = 2131951803;
	public static int style_7f1300c6 = 2131951814;
	public static int style_7f1300c7 = 2131951815;
	public static int style_7f1300c8 = 2131951816;
	public static int style_7f1300c9 = 2131951817;
	public static int style_7f1300ca = 2131951818;
	public static int style_7f1300cb = 2131951819;
	public static int style_7f1300cf = 2131951823;
	public static int style_7f1300d0 = 2131951824;
	/**
	 * Eight consecutive values run from here, 2131951827 through style_7f1300da at 2131951834.
	 */
	public static int style_7f1300d3 = 2131951827;
	public static int style_7f1300d4 = 2131951828;
	public static int style_7f1300d5 = 2131951829;
	public static int style_7f1300d6 = 2131951830;
	public static int style_7f1300d7 = 2131951831;
	public static int style_7f1300d8 = 2131951832;
	public static int style_7f1300d9 = 2131951833;
	public static int style_7f1300da = 2131951834;
	public static int style_7f1300dc = 2131951836;
	public static int style_7f1300dd = 2131951837;
	public static int style_7f1300de = 2131951838;
	public static int style_7f1300e5 = 2131951845;
	/**
	 * The longest run starts here: ten fields from 2131951849 to 2131951858, ending at
	 * style_7f1300f2.
	 */
	public static int style_7f1300e9 = 2131951849;
	public static int style_7f1300ea = 2131951850;
	public static int style_7f1300eb = 2131951851;
	public static int style_7f1300ec = 2131951852;
	public static int style_7f1300ed = 2131951853;
	public static int style_7f1300ee = 2131951854;
	public static int style_7f1300ef = 2131951855;
	public static int style_7f1300f0 = 2131951856;
	public static int style_7f1300f1 = 2131951857;
	public static int style_7f1300f2 = 2131951858;
	public static int style_7f1300ff = 2131951871;
	/**
	 * The last value, 2131951886, is 0x7f13010e, the only field past 0x7f130100.
	 */
	public static int style_7f13010e = 2131951886;
}
