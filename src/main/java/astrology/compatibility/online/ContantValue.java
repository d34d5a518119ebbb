package astrology.compatibility.online;

/**
 * Values handed between screens: the details screen's Ok sets each person's date ("dd/MM/yyyy"),
 * 12-hour time text, 24-hour hour and place; the results screen fills strValue with one row
 * {code, text, grade} per porutham and dosham for Detail_Porutham.
 */
public class ContantValue {
	public static String arraydateBoy, arraydateGirl;
	public static String arraytimeBoy, arraytimeGirl;
	public static int hourVBoypass, hourVGirlpass;
	public static String strSpPlaceSelectedValBoy, strSpPlaceSelectedValGirl;
	public static String strValue[][] = new String[19][3];

	public boolean checkSetBoy() {
		return isSet(arraydateBoy) && isSet(arraytimeBoy) && isSet(strSpPlaceSelectedValBoy);
	}

	public boolean checkSetGirl() {
		return isSet(arraydateGirl) && isSet(arraytimeGirl) && isSet(strSpPlaceSelectedValGirl);
	}

	public boolean checkSetValue() {
		return checkSetBoy() && checkSetGirl();
	}

	private static boolean isSet(String value) {
		return value != null && value.trim().length() > 0;
	}
}
