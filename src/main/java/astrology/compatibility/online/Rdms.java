package astrology.compatibility.online;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number formatting with DecimalFormat patterns, in ASCII digits so that dates written with it parse back. */
public class Rdms {

	public String customFormat(int intValue, String strPattern)
	{
		return new DecimalFormat(strPattern, DecimalFormatSymbols.getInstance(Locale.US)).format(intValue);
	}

	public String customFormat1(double dblValue, String strPattern)
	{
		return new DecimalFormat(strPattern, DecimalFormatSymbols.getInstance(Locale.US)).format(dblValue);
	}
}
