package astrology.compatibility.online;

/** Rasi counting for the porutham rules. */
public class Addrasi {

	/** The intCount-th rasi from intRasi, counting intRasi as the first, in 1..intTotal. */
	public int AddRasi(int intRasi, int intCount, int intTotal)
	{
		return ((intRasi + intCount - 2) % intTotal + intTotal) % intTotal + 1;
	}
}
