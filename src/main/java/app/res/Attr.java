/*
 * Named int values for attributes, held as public static fields with no methods, so the class only
 * serves as a place to read values by name.
 */
package app.res;

/**
 * Abstract, so it is never instantiated directly. The fields are static but not final, so javac
 * does not inline them into callers and they cannot be switch case labels or annotation values.
 * Any assignment from other code changes what every later reader sees.
 */
public abstract class Attr {
	/**
	 * The hex part of the name spells the value: 0x7f04003a is 2130968634, and 0x7f040062 below is
	 * 2130968674, which is 40 higher, the same as 0x62 minus 0x3a.
	 */
	public static int attr_7f04003a = 2130968634;
	public static int attr_7f040062 = 2130968674;
	public static int attr_7f040089 = 2130968713;
	public static int attr_7f04008c = 2130968716;
	public static int attr_7f0400e9 = 2130968809;
	public static int attr_7f040120 = 2130968864;
	public static int attr_7f040128 = 2130968872;
	public static int attr_7f04012b = 2130968875;
	public static int attr_7f04012d = 2130968877;
	public static int attr_7f04013b = 2130968891;
	public static int attr_7f04013d = 2130968893;
	public static int attr_7f04013e = 2130968894;
	public static int attr_7f040142 = 2130968898;
	public static int attr_7f040144 = 2130968900;
	public static int attr_7f040186 = 2130968966;
	public static int attr_7f0401d0 = 2130969040;
	public static int attr_7f0401d5 = 2130969045;
	public static int attr_7f0401d6 = 2130969046;
	public static int attr_7f0401d7 = 2130969047;
	/**
	 * The fields run in strictly rising order of value, so no two share one. Adjacent names such
	 * as attr_7f0402aa and attr_7f0402ab differ by exactly 1, as 2130969258 and 2130969259 show.
	 */
	public static int attr_7f0402aa = 2130969258;
	public static int attr_7f0402ab = 2130969259;
	public static int attr_7f0402bb = 2130969275;
	public static int attr_7f040369 = 2130969449;
	public static int attr_7f04036a = 2130969450;
	public static int attr_7f04036e = 2130969454;
	public static int attr_7f040378 = 2130969464;
	public static int attr_7f040379 = 2130969465;
	public static int attr_7f040380 = 2130969472;
	public static int attr_7f040383 = 2130969475;
	public static int attr_7f04038d = 2130969485;
	public static int attr_7f040394 = 2130969492;
	public static int attr_7f040395 = 2130969493;
	public static int attr_7f040396 = 2130969494;
	public static int attr_7f0403ab = 2130969515;
	public static int attr_7f0403b9 = 2130969529;
	public static int attr_7f0403bd = 2130969533;
	public static int attr_7f0403bf = 2130969535;
	public static int attr_7f0403c1 = 2130969537;
	public static int attr_7f0403c2 = 2130969538;
	public static int attr_7f0403c3 = 2130969539;
	public static int attr_7f0403c8 = 2130969544;
	public static int attr_7f0403c9 = 2130969545;
	public static int attr_7f0403cb = 2130969547;
	public static int attr_7f0403cc = 2130969548;
	public static int attr_7f0403cf = 2130969551;
	public static int attr_7f0403df = 2130969567;
	public static int attr_7f0403f0 = 2130969584;
	public static int attr_7f04046f = 2130969711;
	public static int attr_7f04047a = 2130969722;
	public static int attr_7f04049d = 2130969757;
	public static int attr_7f0404b6 = 2130969782;
	public static int attr_7f0404b7 = 2130969783;
	public static int attr_7f0404b9 = 2130969785;
	public static int attr_7f0404ba = 2130969786;
	public static int attr_7f0404bb = 2130969787;
	public static int attr_7f0404bc = 2130969788;
	public static int attr_7f04051f = 2130969887;
	public static int attr_7f040541 = 2130969921;
	public static int attr_7f0405dd = 2130970077;
}
