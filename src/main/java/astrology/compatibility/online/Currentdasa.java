package astrology.compatibility.online;

import java.util.Date;

/**
 * The running dasa: GetBalanceDasa comes from Getnamakshar.
 */
public class Currentdasa extends Getnamakshar {

	/** True when dtTime lies from dtStart to dtEnd, both included. */
	public boolean Between(Date dtTime, Date dtStart, Date dtEnd)
	{
		return !dtTime.before(dtStart) && !dtTime.after(dtEnd);
	}
}
