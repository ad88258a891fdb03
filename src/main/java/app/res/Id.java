/*
 * Named int values for ids, held as public static fields with no methods and sorted by strictly
 * rising value, so no two fields hold the same number.
 */
package app.res;

/**
 * Abstract and holding only non-final statics. The values are not compile-time constants, so a
 * switch on an id must compare with if/else, and an assignment anywhere changes the value for
 * every reader.
 */
public abstract class Id {
	/**
	 * The hex in the name is the value: 0x7f0a008e is 2131361934.
	 */
	public static int id_7f0a008e = 2131361934;
	public static int id_7f0a009a = 2131361946;
	public static int id_7f0a009c = 2131361948;
	public static int id_7f0a00a5 = 2131361957;
	public static int id_7f0a00c0 = 2131361984;
	public static int id_7f0a00c1 = 2131361985;
	public static int id_7f0a0105 = 2131362053;
	public static int id_7f0a010f = 2131362063;
	public static int id_7f0a0127 = 2131362087;
	/**
	 * From here through id_7f0a0154, thirteen fields climb by one, from 2131362120 to 2131362132;
	 * the next field then jumps to 2131362134.
	 */
	public static int id_7f0a0148 = 2131362120;
	public static int id_7f0a0149 = 2131362121;
	public static int id_7f0a014a = 2131362122;
	public static int id_7f0a014b = 2131362123;
	public static int id_7f0a014c = 2131362124;
	public static int id_7f0a014d = 2131362125;
	public static int id_7f0a014e = 2131362126;
	public static int id_7f0a014f = 2131362127;
	public static int id_7f0a0150 = 2131362128;
	public static int id_7f0a0151 = 2131362129;
	public static int id_7f0a0152 = 2131362130;
	public static int id_7f0a0153 = 2131362131;
	public static int id_7f0a0154 = 2131362132;
	public static int id_7f0a0156 = 2131362134;
	public static int id_7f0a0157 = 2131362135;
	public static int id_7f0a0158 = 2131362136;
	public static int id_7f0a0159 = 2131362137;
	public static int id_7f0a0162 = 2131362146;
	public static int id_7f0a0164 = 2131362148;
	public static int id_7f0a0165 = 2131362149;
	public static int id_7f0a0166 = 2131362150;
	public static int id_7f0a0167 = 2131362151;
	public static int id_7f0a0169 = 2131362153;
	public static int id_7f0a016a = 2131362154;
	public static int id_7f0a016b = 2131362155;
	public static int id_7f0a016c = 2131362156;
	public static int id_7f0a016d = 2131362157;
	public static int id_7f0a0170 = 2131362160;
	public static int id_7f0a0177 = 2131362167;
	public static int id_7f0a0179 = 2131362169;
	public static int id_7f0a017a = 2131362170;
	public static int id_7f0a017d = 2131362173;
	/**
	 * Another unbroken run starts here: eight fields from 2131362176 to 2131362183.
	 */
	public static int id_7f0a0180 = 2131362176;
	public static int id_7f0a0181 = 2131362177;
	public static int id_7f0a0182 = 2131362178;
	public static int id_7f0a0183 = 2131362179;
	public static int id_7f0a0184 = 2131362180;
	public static int id_7f0a0185 = 2131362181;
	public static int id_7f0a0186 = 2131362182;
	public static int id_7f0a0187 = 2131362183;
	public static int id_7f0a0189 = 2131362185;
	public static int id_7f0a01f7 = 2131362295;
	public static int id_7f0a020e = 2131362318;
	public static int id_7f0a020f = 2131362319;
	public static int id_7f0a0248 = 2131362376;
	public static int id_7f0a0249 = 2131362377;
	/**
	 * id_7f0a024e through id_7f0a0253 hold six consecutive values, 2131362382 to 2131362387,
	 * before the final field at 2131362415.
	 */
	public static int id_7f0a024e = 2131362382;
	public static int id_7f0a024f = 2131362383;
	public static int id_7f0a0250 = 2131362384;
	public static int id_7f0a0251 = 2131362385;
	public static int id_7f0a0252 = 2131362386;
	public static int id_7f0a0253 = 2131362387;
	public static int id_7f0a026f = 2131362415;
}
