/*
 * Keeps a static table of display texts keyed by integer id and returns one text for an id, a
 * language and a result type. The static block fills mapTexts once, when the class loads. Each
 * entry is a four-slot array: English, Malayalam, English short, Malayalam short. The
 * three-argument put leaves both short slots null. GetAstroString picks the language column, moves
 * to the short column only when that slot holds a text, and returns that slot; the table is
 * written only by the private put methods, which only the static block calls.
 */
package astrology.compatibility.online;

import java.util.HashMap;

/**
 * The app's text table. Each id aNNN gives its text in English (the usual Malayalam-English
 * transliteration) or in Malayalam script, in the full form (Constants.Retfull) or the short form
 * (Constants.Retcode). An id with no short form gives its full text for both. "<>" in a text is
 * filled in by the caller.
 */
public class Getastrostring {

	// Rasis 1 to 12
	public static final int a45 = 45, a46 = 46, a47 = 47, a48 = 48, a49 = 49, a50 = 50, a51 = 51,
			a52 = 52, a53 = 53, a54 = 54, a55 = 55, a56 = 56;
	// Bodies, in the order of ComputeAChart.AstroPlanets
	public static final int a76 = 76, a77 = 77, a78 = 78, a79 = 79, a80 = 80, a81 = 81, a82 = 82,
			a83 = 83, a84 = 84, a85 = 85, a86 = 86, a87 = 87, a88 = 88, a89 = 89, a90 = 90, a91 = 91,
			a92 = 92, a93 = 93, a94 = 94, a95 = 95, a96 = 96, a97 = 97, a98 = 98, a99 = 99,
			a100 = 100, a101 = 101, a102 = 102, a103 = 103, a104 = 104, a105 = 105, a106 = 106,
			a107 = 107;
	// Units, labels and words
	public static final int a108 = 108, a109 = 109, a110 = 110, a149 = 149, a151 = 151,
			a153 = 153, a167 = 167, a174 = 174, a175 = 175, a176 = 176, a192 = 192, a202 = 202,
			a206 = 206, a214 = 214, a248 = 248, a249 = 249, a287 = 287, a288 = 288, a324 = 324,
			a325 = 325, a342 = 342, a344 = 344, a345 = 345;
	// Grades
	public static final int a760 = 760, a761 = 761, a762 = 762, a763 = 763, a764 = 764;
	// Nakshathras 1 to 27
	public static final int a775 = 775, a776 = 776, a777 = 777, a778 = 778, a779 = 779,
			a780 = 780, a781 = 781, a782 = 782, a783 = 783, a784 = 784, a785 = 785, a786 = 786,
			a787 = 787, a788 = 788, a789 = 789, a790 = 790, a791 = 791, a792 = 792, a793 = 793,
			a794 = 794, a795 = 795, a796 = 796, a797 = 797, a798 = 798, a799 = 799, a800 = 800,
			a801 = 801;
	// Porutham screen
	public static final int a870 = 870, a871 = 871, a875 = 875, a879 = 879, a880 = 880,
			a881 = 881, a882 = 882, a883 = 883, a885 = 885, a886 = 886, a887 = 887, a888 = 888,
			a889 = 889, a890 = 890, a891 = 891, a892 = 892, a894 = 894, a1233 = 1233, a1234 = 1234,
			a1235 = 1235, a1236 = 1236;
	// Papam and Kuja dosham details
	public static final int a1241 = 1241, a1242 = 1242, a1243 = 1243, a1244 = 1244, a1248 = 1248,
			a1249 = 1249, a1250 = 1250, a1251 = 1251, a1252 = 1252, a1253 = 1253, a1254 = 1254, a1255 = 1255,
			a1259 = 1259, a1260 = 1260, a1261 = 1261, a1262 = 1262, a1263 = 1263, a1264 = 1264,
			a1265 = 1265, a1266 = 1266, a1267 = 1267, a1268 = 1268, a1269 = 1269, a1270 = 1270,
			a1271 = 1271, a1272 = 1272, a1273 = 1273, a1274 = 1274, a1275 = 1275, a1276 = 1276,
			a1277 = 1277, a1278 = 1278, a1279 = 1279, a1280 = 1280, a1281 = 1281, a1282 = 1282,
			a1283 = 1283, a1284 = 1284;
	// Dasa sandhi
	public static final int a1290 = 1290, a1291 = 1291, a1292 = 1292, a1293 = 1293, a1294 = 1294,
			a1295 = 1295, a1296 = 1296;
	/**
	 * Ids for multiple Shashtashtama dosham, one more Kuja dosham exception, and the result line
	 * with its 7th-house phrases. Most of a1360 to a1369 hold a <> marker.
	 */
	public static final int a1303 = 1303, a1353 = 1353, a1360 = 1360, a1361 = 1361, a1362 = 1362,
			a1363 = 1363, a1364 = 1364, a1365 = 1365, a1366 = 1366, a1367 = 1367, a1368 = 1368,
			a1369 = 1369, a1370 = 1370;
	// Porutham explanations: Retcode is the title, Retfull the text
	public static final int a1372 = 1372, a1373 = 1373, a1374 = 1374, a1375 = 1375, a1376 = 1376,
			a1377 = 1377, a1378 = 1378, a1379 = 1379, a1380 = 1380, a1381 = 1381, a1382 = 1382,
			a1383 = 1383, a1384 = 1384, a1385 = 1385, a1386 = 1386, a1389 = 1389;

	// id -> { English, Malayalam, English short, Malayalam short }
	private static final HashMap<Integer, String[]> mapTexts = new HashMap<Integer, String[]>();

	/**
	 * Both short slots stay null here, so a Retcode request for such an id falls back to the full
	 * text in GetAstroString.
	 */
	private static void put(int intId, String strEnglish, String strMalayalam) {
		put(intId, strEnglish, strMalayalam, null, null);
	}

	/**
	 * The slot order drives the column arithmetic in GetAstroString: full forms sit at 0 and 1 and
	 * short forms at 2 and 3, so adding 2 to a language column reaches that language's short form.
	 * A repeated id replaces the earlier array, because HashMap.put overwrites.
	 */
	private static void put(int intId, String strEnglish, String strMalayalam,
			String strEnglishShort, String strMalayalamShort) {
		mapTexts.put(intId, new String[] { strEnglish, strMalayalam, strEnglishShort,
				strMalayalamShort });
	}

	static {
		// Static initialisers run in textual order, so mapTexts already exists when this block
		// starts. If the map declaration were moved below the block, the first put would throw a
		// NullPointerException.
		put(a45, "Medam", "മേടം");
		put(a46, "Edavom", "ഇടവം");
		put(a47, "Midhunam", "മിഥുനം");
		put(a48, "Karkitakam", "കർക്കടകം");
		put(a49, "Chingam", "ചിങ്ങം");
		put(a50, "Kanni", "കന്നി");
		put(a51, "Thulam", "തുലാം");
		put(a52, "Vrischikam", "വൃശ്ചികം");
		put(a53, "Dhanu", "ധനു");
		put(a54, "Makaram", "മകരം");
		put(a55, "Kumbham", "കുംഭം");
		// Rasi ids are 44 plus the rasi number 1 to 12. For example, Chingam, rasi 5, is id 49,
		// and Meenam, rasi 12, is id 56.
		put(a56, "Meenam", "മീനം");

		// Short forms go into the chart cells, joined by spaces: each is one word and unique.
		put(a76, "Earth", "ഭൂമി", "Ea", "ഭൂ");
		// Body ids are 76 plus the AstroPlanets value, from Earth (0, id 76) to SookshmaThriSpuda
		// (31, id 107). For example, Sani, value 8, is id 84 and gives Sa as its English short
		// form.
		put(a77, "Lagnam", "ലഗ്നം", "La", "ല");
		put(a78, "Sooryan", "സൂര്യൻ", "Ra", "ര");
		put(a79, "Chandran", "ചന്ദ്രൻ", "Ch", "ച");
		put(a80, "Kujan", "കുജൻ", "Ku", "കു");
		put(a81, "Budhan", "ബുധൻ", "Bu", "ബു");
		put(a82, "Guru", "ഗുരു", "Gu", "ഗു");
		put(a83, "Sukran", "ശുക്രൻ", "Su", "ശു");
		put(a84, "Sani", "ശനി", "Sa", "മ");
		put(a85, "Rahu", "രാഹു", "Rh", "സ");
		put(a86, "Kethu", "കേതു", "Ke", "ശി");
		put(a87, "Maandi", "മാന്ദി", "Md", "മാ");
		put(a88, "Uranus", "യുറാനസ്", "Ur", "യു");
		put(a89, "Neptune", "നെപ്റ്റ്യൂൺ", "Ne", "നെ");
		put(a90, "Pluto", "പ്ലൂട്ടോ", "Pl", "പ്ലൂ");
		put(a91, "Ardhapraharan", "അർദ്ധപ്രഹരൻ", "Ap", "അ");
		put(a92, "Yamakandan", "യമകണ്ടൻ", "Yk", "യ");
		put(a93, "Yamasukran", "യമശുക്രൻ", "Ys", "യശു");
		put(a94, "Kaalan", "കാലൻ", "Kl", "കാ");
		put(a95, "Mrithyu", "മൃത്യു", "Mr", "മൃ");
		put(a96, "Dhoomam", "ധൂമം", "Dh", "ധൂ");
		put(a97, "Vyatheepatham", "വ്യതീപാതം", "Vy", "വ്യ");
		put(a98, "Pariveshan", "പരിവേഷം", "Pv", "പ");
		put(a99, "Indrachapam", "ഇന്ദ്രചാപം", "Ic", "ഇ");
		put(a100, "Upakethu", "ഉപകേതു", "Uk", "ഉ");
		// The spudam ids from a101 to a107 have no short forms, so Retcode and Retfull both return
		// their full names.
		put(a101, "Thrisphutam", "ത്രിസ്ഫുടം");
		put(a102, "Chathussphutam", "ചതുസ്സ്ഫുടം");
		put(a103, "Panchasphutam", "പഞ്ചസ്ഫുടം");
		put(a104, "Dehasphutam", "ദേഹസ്ഫുടം");
		put(a105, "Pranasphutam", "പ്രാണസ്ഫുടം");
		put(a106, "Mrithyusphutam", "മൃത്യുസ്ഫുടം");
		put(a107, "Sookshma Thrisphutam", "സൂക്ഷ്മ ത്രിസ്ഫുടം");

		// Units: the short form is glued to its number, as in 9Y 6M 0D
		put(a108, "hours", "മണിക്കൂർ", "h", "മ");
		put(a109, "minutes", "മിനിറ്റ്", "m", "മി");
		put(a110, "seconds", "സെക്കൻഡ്", "s", "സെ");
		// Day, month and year units follow the same pattern as hours, minutes and seconds. With
		// Retcode in English, a202, a248 and a249 give D, M and Y, the letters in the 9Y 6M 0D
		// form.
		put(a202, "days", "ദിവസം", "D", "ദി");
		put(a248, "months", "മാസം", "M", "മാ");
		put(a249, "years", "വർഷം", "Y", "വ");

		// These labels have full forms only, so either result type returns the same string.
		put(a149, "Kooru", "കൂറ്");
		put(a151, "Ganam", "ഗണം");
		put(a153, "Yoni", "യോനി");
		put(a167, "Rasi", "രാശി");
		put(a174, "Boy", "ആൺ");
		put(a175, "Girl", "പെൺ");
		put(a176, "Porutham version", "പൊരുത്തം പതിപ്പ്");
		put(a192, "Vedic", "വൈദികം");
		put(a206, "Moudyam", "മൗഢ്യം");
		put(a214, "Total", "ആകെ");
		// Only the two motion labels in this group carry short forms; the dosham phrases after
		// them are stored full only.
		put(a287, "Retrograde", "വക്രം", "R", "വ");
		put(a288, "Direct", "ഋജു", "D", "ഋ");
		put(a324, "gives dosham", "ദോഷം നൽകുന്നു");
		put(a325, "gives no dosham", "ദോഷം നൽകുന്നില്ല");
		put(a342, "Dasa sandhi period", "ദശാസന്ധി കാലം");
		put(a344, "has no Kuja dosham", "കുജദോഷം ഇല്ല");
		put(a345, "has Kuja dosham", "കുജദോഷം ഉണ്ട്");

		// The grade ids 760 to 764 have full forms only. a764 is the wording used when no grade is
		// given.
		put(a760, "Neecham", "നീചം");
		put(a761, "Uthamam", "ഉത്തമം");
		put(a762, "Adhamam", "അധമം");
		put(a763, "Madhyamam", "മധ്യമം");
		put(a764, "Cannot be calculated", "കണക്കാക്കാനാവില്ല");

		// Nakshathra ids are 774 plus the nakshathra number 1 to 27, in order from Aswathy. For
		// example, Rohini, the 4th, is 778, and Revathy, the 27th, is 801.
		put(a775, "Aswathy", "അശ്വതി");
		put(a776, "Bharani", "ഭരണി");
		put(a777, "Kaarthika", "കാർത്തിക");
		put(a778, "Rohini", "രോഹിണി");
		put(a779, "Makayeeram", "മകയിരം");
		put(a780, "Thiruvathira", "തിരുവാതിര");
		put(a781, "Punartham", "പുണർതം");
		put(a782, "Pooyam", "പൂയം");
		put(a783, "Aayilliam", "ആയില്യം");
		put(a784, "Makam", "മകം");
		put(a785, "Pooram", "പൂരം");
		put(a786, "Uthram", "ഉത്രം");
		put(a787, "Atham", "അത്തം");
		put(a788, "Chithira", "ചിത്തിര");
		put(a789, "Chothy", "ചോതി");
		put(a790, "Visakhom", "വിശാഖം");
		put(a791, "Anizham", "അനിഴം");
		put(a792, "Thriketta", "തൃക്കേട്ട");
		put(a793, "Moolam", "മൂലം");
		put(a794, "Pooradom", "പൂരാടം");
		put(a795, "Uthradom", "ഉത്രാടം");
		put(a796, "Thiruvonam", "തിരുവോണം");
		put(a797, "Avittom", "അവിട്ടം");
		put(a798, "Chathayam", "ചതയം");
		put(a799, "Pooruruttathi", "പൂരുരുട്ടാതി");
		put(a800, "Uthrittathi", "ഉത്രട്ടാതി");
		put(a801, "Revathy", "രേവതി");

		// Headings and porutham and dosham names for the porutham screen, all full-form only.
		// a1236 is the word shown for something absent.
		put(a870, "Total porutham", "ആകെ പൊരുത്തം");
		put(a871, "Grade", "നിലവാരം");
		put(a875, "Result", "ഫലം");
		put(a879, "Nakshathra Porutham", "നക്ഷത്രപ്പൊരുത്തം");
		put(a880, "Doshangal", "ദോഷങ്ങൾ");
		put(a881, "Dasa Sandhi", "ദശാസന്ധി");
		put(a882, "Papa Samyam", "പാപസാമ്യം");
		put(a883, "Kuja Dosham", "ചൊവ്വാദോഷം");
		put(a885, "Rasyadhipa", "രാശ്യാധിപ");
		put(a886, "Vasyam", "വശ്യം");
		put(a887, "Mahendram", "മാഹേന്ദ്രം");
		put(a888, "Dinam", "ദിനം");
		put(a889, "Sthree Deergham", "സ്ത്രീദീർഘം");
		put(a890, "Rajju", "രജ്ജു");
		put(a891, "Vedha", "വേധം");
		put(a892, "Shashtashtama Dosham", "ഷഷ്ഠാഷ്ടമ ദോഷം");
		put(a894, "Eka Nakshathra Dosham", "ഏകനക്ഷത്ര ദോഷം");
		put(a1233, "Rana Ranee Yogam", "രാണാ റാണി യോഗം");
		put(a1234, "Anukoola Yogangal", "അനുകൂല യോഗങ്ങൾ");
		put(a1235, "Sama Sapthama Yogam", "സമസപ്തമ യോഗം");
		put(a1236, "Absent", "ഇല്ല");

		// Several ids here hold the same English text as another id: a1241 and a1283, a1249 and
		// a760, a1284 and a883. Each id is a separate key, so a lookup by either id returns that
		// text.
		put(a1241, "Papam", "പാപം");
		put(a1242, "from Lagna", "ലഗ്നാൽ");
		put(a1243, "from Chandran", "ചന്ദ്രാൽ");
		put(a1244, "from Sukran", "ശുക്രാൽ");
		put(a1248, "Uchcham", "ഉച്ചം");
		put(a1249, "Neecham", "നീചം");
		put(a1250, "Moolathrikonam", "മൂലത്രികോണം");
		put(a1251, "Swakshetram", "സ്വക്ഷേത്രം");
		put(a1252, "Mithra kshetram", "മിത്രക്ഷേത്രം");
		put(a1253, "Adhimithra kshetram", "അതിമിത്രക്ഷേത്രം");
		put(a1254, "Sathru kshetram", "ശത്രുക്ഷേത്രം");
		put(a1255, "Adhisathru kshetram", "അതിശത്രുക്ഷേത്രം");
		put(a1259, "yogam", "യോഗം");
		put(a1260, "drishti", "ദൃഷ്ടി");
		// Each Kuja dosham exception text carries its own verdict at the end, so it can be shown
		// as a complete line on its own.
		put(a1261, "Kujan in Medam, its own house: no dosham", "കുജൻ സ്വക്ഷേത്രമായ മേടത്തിൽ: ദോഷമില്ല");
		put(a1262, "Kujan in Karkitakam: no dosham", "കുജൻ കർക്കടകത്തിൽ: ദോഷമില്ല");
		put(a1263, "Kujan in a friend's house: no dosham", "കുജൻ മിത്രക്ഷേത്രത്തിൽ: ദോഷമില്ല");
		put(a1264, "Kujan in the 2nd house in Midhunam or Kanni: no dosham", "കുജൻ മിഥുനത്തിലോ കന്നിയിലോ 2-ാം ഭാവത്തിൽ: ദോഷമില്ല");
		put(a1265, "Kujan in the 4th house in Medam: no dosham", "കുജൻ മേടത്തിൽ 4-ാം ഭാവത്തിൽ: ദോഷമില്ല");
		put(a1266, "Kujan in Makaram: no dosham", "കുജൻ മകരത്തിൽ: ദോഷമില്ല");
		put(a1267, "Kujan in the 8th house in Meenam: no dosham", "കുജൻ മീനത്തിൽ 8-ാം ഭാവത്തിൽ: ദോഷമില്ല");
		put(a1268, "Kujan in the 12th house in Edavom or Thulam: no dosham", "കുജൻ ഇടവത്തിലോ തുലാത്തിലോ 12-ാം ഭാവത്തിൽ: ദോഷമില്ല");
		put(a1269, "Lagna in Karkitakam or Chingam: no dosham", "ലഗ്നം കർക്കടകമോ ചിങ്ങമോ: ദോഷമില്ല");
		put(a1270, "Lagna in Kumbham and Kujan in the 4th or 8th: no dosham", "ലഗ്നം കുംഭം, കുജൻ 4-ലോ 8-ലോ: ദോഷമില്ല");
		put(a1271, "Guru or Sukran in the Lagna: no dosham", "ഗുരുവോ ശുക്രനോ ലഗ്നത്തിൽ: ദോഷമില്ല");
		put(a1272, "Kujan joined or fully aspected by Guru: no dosham", "കുജന് ഗുരുയോഗമോ ഗുരുവിന്റെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		put(a1273, "Kujan joined or fully aspected by Chandran: no dosham", "കുജന് ചന്ദ്രയോഗമോ ചന്ദ്രന്റെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		put(a1274, "Kujan joined or fully aspected by Sooryan: no dosham", "കുജന് സൂര്യയോഗമോ സൂര്യന്റെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		put(a1275, "Kujan joined or fully aspected by Budhan: no dosham", "കുജന് ബുധയോഗമോ ബുധന്റെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		put(a1276, "Kujan joined or fully aspected by Sani: no dosham", "കുജന് ശനിയോഗമോ ശനിയുടെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		put(a1277, "Kujan joined or fully aspected by Rahu: no dosham", "കുജന് രാഹുയോഗമോ രാഹുവിന്റെ പൂർണ്ണദൃഷ്ടിയോ: ദോഷമില്ല");
		// Each of these holds exactly one <> in both languages, but at a different place in the
		// sentence. A caller that replaces the marker in the returned string therefore works for
		// either language.
		put(a1278, "in house <> from Lagna", "ലഗ്നാൽ <>-ാം ഭാവത്തിൽ");
		put(a1279, "in house <> from Chandran", "ചന്ദ്രാൽ <>-ാം ഭാവത്തിൽ");
		put(a1280, "in house <> from Sukran", "ശുക്രാൽ <>-ാം ഭാവത്തിൽ");
		// These put the girl or the boy in front of another phrase that goes in place of <>.
		put(a1281, "Girl's <>", "പെണ്ണിന്റെ <>");
		put(a1282, "Boy's <>", "ആണിന്റെ <>");
		put(a1283, "Papam", "പാപം");
		put(a1284, "Kuja Dosham", "ചൊവ്വാദോഷം");

		// The dasa sandhi verdicts cover no sandhi, already passed, and age bands at 18, 50, 60
		// and 65. The ages themselves are decided outside this table; these ids hold only the
		// wording.
		put(a1290, "No dasa sandhi: no dosham.", "ദശാസന്ധി ഇല്ല: ദോഷമില്ല.");
		put(a1291, "It falls before the age of 18: no dosham.", "ഇത് 18 വയസ്സിന് മുമ്പാണ്: ദോഷമില്ല.");
		put(a1292, "It has already passed: no dosham.", "ഇത് കഴിഞ്ഞുപോയി: ദോഷമില്ല.");
		put(a1293, "It falls before the age of 50: serious dosham.", "ഇത് 50 വയസ്സിന് മുമ്പാണ്: കഠിനമായ ദോഷം.");
		put(a1294, "It falls between the ages of 50 and 60: dosham.", "ഇത് 50-നും 60-നും ഇടയിലാണ്: ദോഷം.");
		put(a1295, "It falls between the ages of 60 and 65: mild dosham.", "ഇത് 60-നും 65-നും ഇടയിലാണ്: നേരിയ ദോഷം.");
		put(a1296, "It falls after the age of 65: no dosham.", "ഇത് 65 വയസ്സിന് ശേഷമാണ്: ദോഷമില്ല.");

		put(a1303, "Multiple Shashtashtama Dosham", "അനേക ഷഷ്ഠാഷ്ടമ ദോഷം");
		put(a1353, "Kujan is the Lagna lord: no dosham", "കുജൻ ലഗ്നാധിപൻ: ദോഷമില്ല");
		// In a1362 to a1369 the <> comes first in Malayalam but sits in the middle or at the end
		// in English, so the marker is replaced in place rather than prefixed.
		put(a1360, "Result: the chart <>", "ഫലം: ജാതകത്തിൽ <>");
		put(a1361, "Lagna lord", "ലഗ്നാധിപൻ");
		put(a1362, "Lord of the 7th <> in the 8th", "<> 7-ാം ഭാവാധിപൻ 8-ൽ");
		put(a1363, "Lord of Chandran's rasi", "ചന്ദ്രരാശ്യാധിപൻ");
		put(a1364, "Lord of the 7th <> in the 5th", "<> 7-ാം ഭാവാധിപൻ 5-ൽ");
		put(a1365, "Lord of the 5th <> in the 7th", "<> 5-ാം ഭാവാധിപൻ 7-ൽ");
		put(a1366, "Sukran in Vrischikam in the 7th <>", "<> 7-ൽ വൃശ്ചികത്തിൽ ശുക്രൻ");
		put(a1367, "Sani in Meenam in the 7th <>", "<> 7-ൽ മീനത്തിൽ ശനി");
		put(a1368, "Budhan in Edavom in the 7th <>", "<> 7-ൽ ഇടവത്തിൽ ബുധൻ");
		put(a1369, "Guru in Makaram in the 7th <>", "<> 7-ൽ മകരത്തിൽ ഗുരു");
		put(a1370, "Sukran hemmed in by malefics", "ശുക്രൻ പാപമധ്യത്തിൽ");

		// From here on, each porutham or dosham id carries its title as the short form and its
		// explanation as the full form. One id then serves both the heading (Retcode) and the body
		// text (Retfull).
		put(a1372, "Rasi Porutham compares the rasis of the girl and the boy, counting from the girl's rasi to the boy's. It stands for the growth and harmony of the family.",
				"പെണ്ണിന്റെ രാശി മുതൽ ആണിന്റെ രാശി വരെ എണ്ണി നോക്കുന്നതാണ് രാശിപ്പൊരുത്തം. ഇത് കുടുംബത്തിന്റെ വളർച്ചയെയും ഐക്യത്തെയും കാണിക്കുന്നു.",
				"Rasi Porutham", "രാശിപ്പൊരുത്തം");
		put(a1373, "Rasyadhipa Porutham looks at the lords of the two rasis. Lords that are friends make a good match, lords that are enemies do not. It stands for mutual affection.",
				"രണ്ടു രാശികളുടെയും അധിപന്മാരെ നോക്കുന്നതാണ് രാശ്യാധിപപ്പൊരുത്തം. അധിപന്മാർ മിത്രങ്ങളെങ്കിൽ നല്ലത്, ശത്രുക്കളെങ്കിൽ ദോഷം. ഇത് പരസ്പര സ്നേഹത്തെ കാണിക്കുന്നു.",
				"Rasyadhipa Porutham", "രാശ്യാധിപപ്പൊരുത്തം");
		put(a1374, "Vasya Porutham checks whether one rasi is vasya, drawn, to the other. It stands for mutual attraction.",
				"ഒരു രാശി മറ്റേതിന് വശ്യമാണോ എന്ന് നോക്കുന്നതാണ് വശ്യപ്പൊരുത്തം. ഇത് പരസ്പര ആകർഷണത്തെ കാണിക്കുന്നു.",
				"Vasya Porutham", "വശ്യപ്പൊരുത്തം");
		put(a1375, "Mahendra Porutham counts the nakshathras from the girl's to the boy's: 4, 7, 10, 13, 16, 19, 22 or 25 is good. It stands for children and the welfare of the family.",
				"പെണ്ണിന്റെ നക്ഷത്രം മുതൽ ആണിന്റെ നക്ഷത്രം വരെ എണ്ണുമ്പോൾ 4, 7, 10, 13, 16, 19, 22, 25 ആയാൽ മാഹേന്ദ്രപ്പൊരുത്തം ഉണ്ട്. ഇത് സന്താനങ്ങളെയും കുടുംബക്ഷേമത്തെയും കാണിക്കുന്നു.",
				"Mahendra Porutham", "മാഹേന്ദ്രപ്പൊരുത്തം");
		put(a1376, "Gana Porutham compares the ganams of the two nakshathras: Deva, Manushya or Rakshasa. The same ganam is best. It stands for harmony of nature.",
				"രണ്ടു നക്ഷത്രങ്ങളുടെയും ഗണം (ദേവ, മനുഷ്യ, രാക്ഷസ) താരതമ്യം ചെയ്യുന്നതാണ് ഗണപ്പൊരുത്തം. ഒരേ ഗണം ഉത്തമം. ഇത് സ്വഭാവ ഐക്യത്തെ കാണിക്കുന്നു.",
				"Gana Porutham", "ഗണപ്പൊരുത്തം");
		put(a1377, "Yoni Porutham compares the yonis of the two nakshathras. It stands for physical harmony.",
				"രണ്ടു നക്ഷത്രങ്ങളുടെയും യോനി താരതമ്യം ചെയ്യുന്നതാണ് യോനിപ്പൊരുത്തം. ഇത് ശാരീരിക ഐക്യത്തെ കാണിക്കുന്നു.",
				"Yoni Porutham", "യോനിപ്പൊരുത്തം");
		put(a1378, "Dina Porutham counts the nakshathras from the girl's to the boy's. It stands for health and a long life together.",
				"പെണ്ണിന്റെ നക്ഷത്രം മുതൽ ആണിന്റെ നക്ഷത്രം വരെ എണ്ണി നോക്കുന്നതാണ് ദിനപ്പൊരുത്തം. ഇത് ആരോഗ്യത്തെയും ദീർഘായുസ്സിനെയും കാണിക്കുന്നു.",
				"Dina Porutham", "ദിനപ്പൊരുത്തം");
		put(a1379, "Sthree Deergha Porutham holds when the boy's nakshathra is far enough from the girl's, counted from hers. It stands for prosperity and the wife's welfare.",
				"പെണ്ണിന്റെ നക്ഷത്രത്തിൽ നിന്ന് ആണിന്റെ നക്ഷത്രം വേണ്ടത്ര അകലെയാണെങ്കിൽ സ്ത്രീദീർഘപ്പൊരുത്തം ഉണ്ട്. ഇത് ഐശ്വര്യത്തെയും ഭാര്യയുടെ ക്ഷേമത്തെയും കാണിക്കുന്നു.",
				"Sthree Deergha Porutham", "സ്ത്രീദീർഘപ്പൊരുത്തം");
		put(a1380, "Rajju Dosham arises when both nakshathras fall in the same rajju: head, neck, stomach, thigh or foot. It is held important for the husband's long life.",
				"രണ്ടു നക്ഷത്രങ്ങളും ഒരേ രജ്ജുവിൽ (ശിരസ്സ്, കണ്ഠം, ഉദരം, ഊരു, പാദം) വന്നാൽ രജ്ജുദോഷം. ഭർത്താവിന്റെ ആയുസ്സിന് ഇത് പ്രധാനമായി കരുതുന്നു.",
				"Rajju Dosham", "രജ്ജുദോഷം");
		put(a1381, "Vedha Dosham arises when the two nakshathras are a vedha pair, which obstruct each other. Such a pair is avoided.",
				"രണ്ടു നക്ഷത്രങ്ങളും പരസ്പരം വേധമുള്ള ജോഡിയായാൽ വേധദോഷം. അത്തരം ചേർച്ച ഒഴിവാക്കണം.",
				"Vedha Dosham", "വേധദോഷം");
		put(a1382, "Eka Nakshathra Dosham arises when the girl and the boy have the same nakshathra. It is allowed for some nakshathras and not for others.",
				"പെണ്ണിനും ആണിനും ഒരേ നക്ഷത്രമായാൽ ഏകനക്ഷത്രദോഷം. ചില നക്ഷത്രങ്ങൾക്ക് ഇത് അനുവദനീയമാണ്, ചിലതിന് അല്ല.",
				"Eka Nakshathra Dosham", "ഏകനക്ഷത്രദോഷം");
		put(a1383, "Shashtashtama Dosham arises when the two rasis are 6th and 8th from each other. It points to discord.",
				"രണ്ടു പേരുടെയും രാശികൾ പരസ്പരം 6-ഉം 8-ഉം ആയാൽ ഷഷ്ഠാഷ്ടമദോഷം. ഇത് അഭിപ്രായഭിന്നതയെ കാണിക്കുന്നു.",
				"Shashtashtama Dosham", "ഷഷ്ഠാഷ്ടമദോഷം");
		put(a1384, "Sama Sapthama Yogam arises when the two rasis are 7th from each other. It is a favourable yogam.",
				"രണ്ടു പേരുടെയും രാശികൾ പരസ്പരം 7-ാമതായാൽ സമസപ്തമയോഗം. ഇത് അനുകൂലമായ യോഗമാണ്.",
				"Sama Sapthama Yogam", "സമസപ്തമയോഗം");
		put(a1385, "Aaya-Vyaya Porutham compares the income (aayam) and the expense (vyayam) worked out from the two nakshathras. Income above expense is good.",
				"രണ്ടു നക്ഷത്രങ്ങളിൽ നിന്നും കണക്കാക്കുന്ന ആയവും (വരവ്) വ്യയവും (ചെലവ്) താരതമ്യം ചെയ്യുന്നതാണ് ആയവ്യയപ്പൊരുത്തം. ആയം വ്യയത്തെക്കാൾ കൂടിയാൽ നല്ലത്.",
				"Aaya-Vyaya Porutham", "ആയവ്യയപ്പൊരുത്തം");
		// a1386 and a1389 have no short form, so a Retcode request returns their full text.
		put(a1386, "Aaya-Vyayam", "ആയവ്യയം");
		put(a1389, "Malefics in the 4th and 8th from Sukran", "ശുക്രന്റെ 4-ലും 8-ലും പാപഗ്രഹങ്ങൾ");
	}

	/**
	 * Returns the text of intId: English when strLanguage is Constants.strLanguageEnglish,
	 * Malayalam otherwise; null takes strLanguageToBeUsed(). Constants.Retcode asks for the short
	 * form; any other result type, null included, for the full one. Never null: an unknown id
	 * gives "".
	 */
	public String GetAstroString(int intId, String strResultType, String strLanguage) {
		// The id is looked up before the language is settled, so an unknown id returns at once
		// without reading the saved language choice.
		String[] arrTexts = mapTexts.get(intId);
		if (arrTexts == null) {
			return "";
		}
		// Only null falls back to the stored choice. An empty string or any other value is used as
		// given.
		if (strLanguage == null) {
			strLanguage = new Constants().strLanguageToBeUsed();
		}
		// Only the exact string English picks column 0; Malayalam and any other value pick column
		// 1. For example, a84 with Retcode and English starts at 0, finds Sa in slot 2 and returns
		// Sa, while a45 with Retcode finds slot 2 null and returns Medam.
		int intColumn = Constants.strLanguageEnglish.equals(strLanguage) ? 0 : 1;
		// The short slot is used only when it holds a text. Retfull, null or any other result word
		// keeps the full form.
		if (Constants.Retcode.equals(strResultType) && arrTexts[intColumn + 2] != null) {
			intColumn += 2;
		}
		// Every put in the table fills both full-form slots, so any stored id returns a non-null
		// text here.
		return arrTexts[intColumn];
	}
}
