// Stands in for Play services' location status codes (shortened name): the raw codes 0 (success)
// and 1000-1002 (geofence errors) are kept, any other becomes 13 (error).
package l5;

public final class m_2 {
    public static int a(int rawCode) {
        return rawCode == 0 || (rawCode >= 1000 && rawCode <= 1002) ? rawCode : 13;
    }
}
