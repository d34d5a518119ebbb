/*
 * Shows the male partner's birth details and rasi chart in a fragment. onCreateView reads the
 * screen size to pick a font increase. It writes the birth date, 12-hour time and place into a
 * TextView, fills intChartAray through objBala and loads the HTML from ConvChartToHTML2 into a
 * WebView. ConvChartToHTML2 writes the Moon's nakshatra, pada, dasa and rasi lines and wraps the
 * square grid that ConvChartToHTML builds. onCreateView reads objChartMale, its DateTimeInput and
 * the boy's place strings from objJdponline, so these must be set before the view is created.
 */
package astrology.compatibility.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Calendar;

public class FragmentMaleChart extends Fragment {
	WebView		webChart;
	TextView	txtMale, txtBoyDate;
	Context				mContext;
	public double fontfact = 0.0;
	double screenWidthinInche;
	double screenHeightinInche;
	float sizePlacedetails;
	public int fontfactHead = 0;
	/**
	 * Pixel length of the screen side picked in onCreateView, normally the shorter one.
	 */
	public int chartDim;
	/**
	 * Length in inches of that same side; it alone decides the font tier.
	 */
	public double chartDimFont;
	int screenWidthInPix;
	int screenHeightInPix;
	int fontadded;
	/**
	 * Font-size increase of 0, 1 or 2 chosen from chartDimFont, which the HTML builders add to
	 * FontSizeHtml().
	 */
	int html = 0;

	/**
	 * Filled by objBala.MakeDChart and read by PlanetsInARasi for each of the twelve chart cells.
	 */
	int[] intChartAray = new int[32];
	Constants objConstants = new Constants();
    Bala objBala		= new Bala();
    Getastrostring objGetastrostring = new Getastrostring();
    GetNakshathra objGetNakshathra = new GetNakshathra();
    JdpPorutham objJdponline 	= new JdpPorutham();
    Planetrasi objPlanetrasi = new Planetrasi();
    Getplanetname objGetplanetname = new Getplanetname();
    Getnamakshar objGetnamakshar = new Getnamakshar();
    Getganam objGetganam = new Getganam();
    Getrasi objGetrasi = new Getrasi();
    /**
     * Maps a dasa index 1 to 9 to a planet value; slot 0 is left unset, and slots 1 to 9 are
     * refilled on each ConvChartToHTML2 call.
     */
    int[] DasaLords = new int[10];
	Rdms 		objRdms = new Rdms();

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // The container supplies the context used for the window service and for the click intent,
        // so this needs a non-null container.
        mContext = container.getContext();
		View rootView = inflater.inflate(R.layout.rasichart, container, false);

		webChart = (WebView) rootView.findViewById(R.id.webViewgirlporutham_id);
		txtMale = (TextView) rootView.findViewById(R.id.textViewId_Male);
		txtBoyDate = (TextView) rootView.findViewById(R.id.textViewID_BoyDate);
		// Same colour as the body background in the generated HTML, so the page edges blend into
		// the view.
		webChart.setBackgroundColor(Color.parseColor("#ff222222"));
		webChart.getSettings().setBuiltInZoomControls(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // xdpi and ydpi are pixels per inch on each axis, so pixels divided by them give inches;
        // 1080 px at 420 dpi is about 2.57 inches.
        double widthInInches = dm.widthPixels / dm.xdpi;
        double heightInInches = dm.heightPixels / dm.ydpi;
        screenWidthInPix = dm.widthPixels;
        screenHeightInPix = dm.heightPixels;

        // Width is taken when it is smaller in either inches or pixels, else height; a 1080×1920
        // screen takes its 1080 px side in portrait and, turned to landscape, its 1080 px height.
        if (widthInInches < heightInInches || screenWidthInPix < screenHeightInPix) {
            chartDim = screenWidthInPix;
            chartDimFont = widthInInches;
        } else {
            chartDim = screenHeightInPix;
            chartDimFont = heightInInches;
        }

        // Tiers by inches of that side: up to 2.5 adds 0, above 2.5 up to 3 adds 1, above 3 adds
        // 2. The 2.57-inch side above lands in the middle tier.
        if (chartDimFont <= 2.25) {
            fontfactHead = 0;
            html = 0;
        }
        if(chartDimFont > 2.25 && chartDimFont <= 2.5) {
            fontfactHead = 0;
            html = 0;
        }
        if(chartDimFont > 2.5 && chartDimFont <= 3) {
            fontfactHead = 5;
            html = 1;
        }
        if(chartDimFont > 3) {
            fontfactHead = 10;
            html = 2;
        }
        String htmlDrawChart;
        String strDate="";
        int intHour,mm,yy;
        String ampm = "am";
        Calendar cal = Calendar.getInstance();

        // DateTimeInput is a Date, as Calendar.setTime takes one; the calendar reads it in the
        // default time zone.
        cal.setTime(objJdponline.objChartMale.DateTimeInput);

        intHour = cal.get(Calendar.HOUR_OF_DAY);
        mm = cal.get(Calendar.MINUTE);
        yy = cal.get(Calendar.YEAR);

        // 24-hour to 12-hour clock: hour 0 becomes 12 am, 12 stays as 12 pm, 13 to 23 lose 12 and
        // become pm. So 15:07 becomes 03:07 pm after the "00" formatting below.
        if (intHour == 0) {
            intHour = 12;
            ampm = "am";
        }else if (intHour > 12) {
            intHour = intHour - 12;
            ampm = "pm";
        }else if (intHour == 12) {
            ampm = "pm";
        } else{
            ampm = "am";
        }

        strDate = objRdms.customFormat(intHour, "00")
                + ":"
                + objRdms.customFormat(mm, "00") + " " + ampm;
        // Only the text before the first comma of the selected place is shown, followed by
        // strplaceDetailsBoy as is; a value with no comma is shown whole.
        String[] places = objJdponline.strSpPlaceSelectedValBoy.split(",");
        // Date.toString begins with weekday, month and day, such as "Tue Mar 05", so its first ten
        // characters leave out time and year; the year is taken from the calendar instead.
        txtMale.setText(" Male : "
                + objJdponline.objChartMale.DateTimeInput.toString().substring(0,10) + " " + yy + " "
                + strDate + "\n" + places[0].trim() + objJdponline.strplaceDetailsBoy);

        // Tapping the date line starts MainActivity as a new screen.
        txtBoyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(mContext, MainActivity.class);
                startActivity(myIntent);
            }
        });

		String strChartTitle;
		
		// Title for the centre cell: astro string a167 with a174 in brackets on a second line,
		// both in the language from strLanguageToBeUsed().
		strChartTitle = objGetastrostring.GetAstroString(
				Getastrostring.a167, astrology.compatibility.online.Constants.Retfull,
				objConstants.strLanguageToBeUsed())
				+ "<br>("
				+ objGetastrostring.GetAstroString(
				Getastrostring.a174, astrology.compatibility.online.Constants.Retfull,
				objConstants.strLanguageToBeUsed()) + ")";

        // Division 1 is passed and intChartAray is filled here; this must come before
        // ConvChartToHTML2, which hands the array to ConvChartToHTML for the twelve cells.
        objBala.MakeDChart(objJdponline.objChartMale, 1, intChartAray);
        // blnUranian is false, so the Ascendant and Maandi indices are used. html is passed as
        // the font size increase.
        htmlDrawChart = ConvChartToHTML2(strChartTitle,
                intChartAray, false, html, chartDim,
                objJdponline.objChartMale);

         // The asset folder as base URL lets the WebView reach the font file that the page's
         // @font-face names.
         webChart.loadDataWithBaseURL("file:///android_asset/"
         + objConstants.FontUrlHtml(), htmlDrawChart, "text/html",
         "utf-8", null);

		return rootView;
	}

	/***********
	 * Builds the HTML page of a single D1 chart.
	 */
	public String ConvChartToHTML(String strChartTopText, int[] arr,
			Boolean blnUranian, int SizeIncreaseBy, int chartDim) {

		String tmp = "";

		String fontName = "'";

		String style1 = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head><style type='text/css'>@font-face {font-family:"
				+ objConstants.FontNameHtml()
				+ ";src: url('file:///android_asset/"
				+ objConstants.FontUrlHtml()
				+ "');}td {text-align: center; vertical-align: middle; }body {font-family: '"
				+ objConstants.FontNameHtml()
				+ "'; background-color: #ff222222; color: white; }</style><body>";

		// From onCreateView this increase is 0, 1 or 2, so the HTML size attribute is at most 2
		// above FontSizeHtml().
		int fontsize = objConstants.FontSizeHtml() + SizeIncreaseBy;
		fontName = objConstants.FontNameHtml();

		// A null Boolean becomes false here, since unboxing it in the ternaries below would throw.
		if (blnUranian == null) {
			blnUranian = false;
		}
		// With blnUranian true, Uranus and Upakethu take the places of Ascendant and Maandi in
		// every cell lookup below.
		int Ascendplanet = blnUranian ? ComputeAChart.AstroPlanets.Uranus.getValue()
				: ComputeAChart.AstroPlanets.Ascendant.getValue();
		int Maandiplanet = blnUranian ? ComputeAChart.AstroPlanets.Upakethu.getValue()
				: ComputeAChart.AstroPlanets.Maandi.getValue();

		String strBody = style1;
		String tableWidth = "width='80%'";
		float xdpi = 0.0f;
		float ydpi = 0.0f;
		int size = 0;
		DisplayMetrics metrics = new DisplayMetrics();
		// getActivity() returns null unless the fragment is attached, as it is when this runs from
		// onCreateView.
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		xdpi = metrics.xdpi;
		ydpi = metrics.ydpi;

		// table height follows the smaller screen density
		if (xdpi <= ydpi) {
			// With xdpi 420.0 and ydpi 415.5, size becomes 415 and the table is 415px high.
			size = (int) xdpi;
		} else if (xdpi >= ydpi) {
			size = (int) ydpi;
		} else {
			size = (int) xdpi;
		}
		strBody += "<table height='" + size
				+ "px' align='center' border='1' cellspacing='0' cellpadding='2' " + tableWidth + ">";
		// Signs run clockwise round a 4×4 grid: top row 12, 1, 2, 3; right column 4, 5, 6; bottom
		// row 7, 8, 9 from right to left; left column 10, 11 upwards. The centre 2×2 block holds
		// the title.
		strBody += "<tr>";

		// The fourth argument is the sign whose planets fill this cell, so swapping numbers
		// between calls moves planets to other cells.
		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 12,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 1,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 2,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 3,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		strBody += "</tr>";
		strBody += "<tr>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 11,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		// The title cell spans two columns and two rows, so the next two rows hold only their edge
		// cells.
		strBody += "<td valign='middle' align='center' width='50%' colspan='2' rowspan='2'><font face='" + fontName
				+ "' size='" + fontsize + "'><b><u>" + strChartTopText + "</u></b></font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 4,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		strBody += "</tr>";
		strBody += "<tr>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 10,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 5,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		strBody += "</tr>";
		strBody += "<tr>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 9,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 8,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 7,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		tmp = objPlanetrasi.PlanetsInARasi(arr, Ascendplanet,
				Maandiplanet, 6,
				objConstants.strLanguageToBeUsed());

		strBody += "<td valign='top' width='25%'><font face='" + fontName
				+ "' size='" + fontsize + "'>" + tmp + "</font>&nbsp;</td>";

		strBody += "</tr>";
		// The page ends as a full html document, which ConvChartToHTML2 places inside one of its
		// own cells.
		strBody += "</table><br/>";
		strBody += "</body></html>";

		return strBody;
	}

    /**
     * Builds a page of Moon details (nakshatra and pada, dasa lord with balance, ganam and rasi),
     * followed by the full chart page from ConvChartToHTML, all in one table cell. Within this
     * method, chartDim is only passed on.
     */
    public String ConvChartToHTML2(String strChartTopText, int[] arr,
                                   Boolean blnUranian, int SizeIncreaseBy, int chartDim, ComputeAChart.Chart objChart) {
        String strDetailsRow = "";
        String fontName = "'";
        // Slots 1 to 9 follow the same cycle as the year table in Getnamakshar.GetBalanceDasa
        // (Kethu 7 up to Budhan 17), so a DasaLord index picks the planet whose years that method
        // uses.
        DasaLords[1] = ComputeAChart.AstroPlanets.Kethu.getValue();
        DasaLords[2] = ComputeAChart.AstroPlanets.Sukran.getValue();
        DasaLords[3] = ComputeAChart.AstroPlanets.Sun.getValue();
        DasaLords[4] = ComputeAChart.AstroPlanets.Moon.getValue();
        DasaLords[5] = ComputeAChart.AstroPlanets.Kujan.getValue();
        DasaLords[6] = ComputeAChart.AstroPlanets.Rahu.getValue();
        DasaLords[7] = ComputeAChart.AstroPlanets.Guru.getValue();
        DasaLords[8] = ComputeAChart.AstroPlanets.Sani.getValue();
        DasaLords[9] = ComputeAChart.AstroPlanets.Budhan.getValue();

        String style1 = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head><style type='text/css'>@font-face {font-family:"
                + objConstants.FontNameHtml()
                + ";src: url('file:///android_asset/"
                + objConstants.FontUrlHtml()
                + "');}td {text-align: center; vertical-align: middle; }body {font-family: '"
                + objConstants.FontNameHtml()
                + "'; background-color:  #ff222222; color: white; }</style><body>";

        int fontsize = objConstants.FontSizeHtml() + SizeIncreaseBy;
        fontName = objConstants.FontNameHtml();

        if (blnUranian == null) {
            blnUranian = false;
        }

        // All Moon details come from the Moon's longitude in objChart.Planets; passing retcode
        // false gives the full name form.
        String nakshathra2 =
                objGetNakshathra.GetNakshathra(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, false,
                        objConstants.strLanguageToBeUsed());

        // Moon at 100 degrees gives pada 2, as traced in NakshathraPada.
        int pada2 = (int)objGetNakshathra.NakshathraPada(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
        // DasaLord returns 1 to 9 from the Moon's place in its 120-degree cycle; longitude 100
        // gives 8, which selects Sani.
        int dIndex = objGetnamakshar.DasaLord(
                objChart, ComputeAChart.AstroPlanets.Moon.getValue());
        String DasaLord2 = objGetplanetname
                .GetPlanetName(
                        (DasaLords[dIndex]),
                        astrology.compatibility.online.Constants.Retfull,
                        objConstants.strLanguageToBeUsed());
        // The balance is the unrun share of the lord's years: at 100 degrees half of nakshatra 8
        // remains, so 0.5 × 19 = 9.5 years, which YearsToYMD turns into text.
        String bal = objGetplanetname.YearsToYMD(objGetnamakshar.GetBalanceDasa(objChart, ComputeAChart.AstroPlanets.Moon.getValue()),
                objConstants.strLanguageToBeUsed());

        String GanamAstroChart = objGetastrostring.GetAstroString(Getastrostring.a151,
                Constants.Retfull, objConstants.strLanguageToBeUsed());
        String strGan = objGetganam.GetGanam(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, objConstants.strLanguageToBeUsed());

        String strKooru = objGetastrostring.GetAstroString(Getastrostring.a149, Constants.Retfull, objConstants.strLanguageToBeUsed());
        // The rasi comes from objChart.Rasi at the Moon's index, not from the longitude used
        // above.
        String strRasiName = objGetrasi.GetRasiName(objChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], Constants.Retfull,
                objConstants.strLanguageToBeUsed());

        String strBody = style1;

        // Details are split by </br> tags, and the chart page from ConvChartToHTML is appended
        // inside the same font element and cell.
        strDetailsRow = "<tr><td valign='top' width='25%'><font face='" + fontName
                + "' size='" + fontsize + "'>" + nakshathra2 + ", " + pada2 + "</br>" + DasaLord2 + ", " + bal + "</br>"
                + GanamAstroChart + ": " + strGan + "</br>" +
                strKooru + ": " + strRasiName
                + ConvChartToHTML(strChartTopText, arr, blnUranian, SizeIncreaseBy, chartDim)
                + "</font></td>" + "</tr>";
        strBody += "<table border='0' height='100%' width='100%' align='center' border='1' cellspacing='0' cellpadding='2' width='80%'>";
        strBody += strDetailsRow;
        strBody += "</table>";
        strBody += "</body></html>";

        return strBody;
    }
}
