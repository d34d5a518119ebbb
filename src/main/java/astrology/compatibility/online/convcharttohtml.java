/*
 * Builds HTML strings for showing astrological charts. ConvChartToHTML lays out one chart as a
 * four-by-four table: its twelve border cells list the planets that Planetrasi finds in each sign,
 * and its central block holds the title. ConvChartToHTML2 puts two such charts side by side, and
 * under each one shows its Moon's nakshathra and pada, dasa lord and balance, ganam and rasi. The
 * helper objects created with each instance do the lookups and the language-dependent text.
 * DasaLords is instance state that is refilled on every ConvChartToHTML2 call.
 */
package astrology.compatibility.online;

public class convcharttohtml {
	Planetrasi objPlanetrasi=new Planetrasi();
	GetNakshathra objGetNakshathra=new GetNakshathra();
	Getplanetname objGetplanetname=new Getplanetname();
	Getnamakshar objGetnamakshar=new Getnamakshar();
	Constants objConstants=new Constants();
	Getganam objGetganam=new Getganam();
	Getrasi objGetrasi=new Getrasi();
	Getastrostring objGetastrostring=new Getastrostring();
	/**
	 * Maps the number that DasaLord returns to a planet value. ConvChartToHTML2 fills slots 1 to 9
	 * before it reads them; slot 0 keeps the default 0.
	 */
	int[] DasaLords=new int[10];

	public String ConvChartToHTML( String Title, int[] Rasi, Boolean Uranian,int fontsChange, int screenHeight) 
	{
		String strReturn;
		strReturn = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>"+
			"<style type='text/css'>@font-face {font-family:"+objConstants.FontNameHtml()+";"+
			"src: url('file:///android_asset/"+objConstants.FontUrlHtml()+"');}td {text-align: center; vertical-align: middle; }body {font-family: '"+objConstants.FontNameHtml()+"'; background-color: black; color: white; }</style><body>";

		// The table takes 40% of the screen height. For example, a screenHeight of 1000 gives
		// 400.0, which goes into the markup as '400.0px'.
		Double Height = screenHeight * 0.8 / 2;
		// Font size is the configured base shifted by fontsChange; a base of 3 with a fontsChange
		// of -1 gives size='2'.
		int fontSize=objConstants.FontSizeHtml() + fontsChange;
		String fontNAme=objConstants.FontNameHtml();

		int Lagnapoint, Maandipoint;

		Lagnapoint = ComputeAChart.AstroPlanets.Ascendant.getValue();
		Maandipoint = ComputeAChart.AstroPlanets.Maandi.getValue();

		// A null Uranian is treated as false, so unboxing it in the next test cannot throw.
		if (Uranian == null) Uranian = false;

		// In Uranian mode, Uranus and Upakethu replace Ascendant and Maandi as the two extra
		// points passed to PlanetsInARasi.
		if (Uranian) 
		{
			Lagnapoint = ComputeAChart.AstroPlanets.Uranus.getValue();
			Maandipoint = ComputeAChart.AstroPlanets.Upakethu.getValue();
		}

		// Signs run clockwise around the border. The top row holds 12, 1, 2, 3 and the right
		// column holds 4 and 5. The bottom row holds 6, 7, 8, 9 read from right to left, and the
		// left column holds 10 and 11 reading upwards. The title fills the central two-by-two
		// block through colspan and rowspan.
		strReturn = strReturn +
			"<table height='"+Height+"px'" + "width='100%' align='center' border='1' cellspacing='0' cellpadding='2' width='80%'><tr>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 12, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 1, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 2, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 3, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"</tr>"+
			"<tr><td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 11, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='middle' align='center' width='50%' colspan='2' rowspan='2'><font face='"+fontNAme+"' size='"+fontSize+"'><b>"+Title+"</font></b></td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 4, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"</tr>"+
			"<tr><td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 10, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 5, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"</tr>" +

			"<tr><td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 9, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 8, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 7, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"+objPlanetrasi.PlanetsInARasi(Rasi,Lagnapoint, Maandipoint, 6, objConstants.strLanguageToBeUsed())+"</font>&nbsp;</td>"+
			"</tr></table><br/>"+
			"</body></html>";

		return strReturn;
	}
	
	/**
	 * Returns one page with a single-row table of two cells. Each cell embeds the full page that
	 * ConvChartToHTML builds for one chart, followed by Moon details from the matching
	 * ComputeAChart.Chart. Title1 and Rasi1 pair with pchart1, and Title2 and Rasi2 pair with
	 * pchart2.
	 */
	@SuppressWarnings("deprecation")
	public String ConvChartToHTML2(String Title1, String Title2, int[] Rasi1,int[] Rasi2,
			Boolean Uranian, int fontsChange, int screenHeight, ComputeAChart.Chart pchart1,ComputeAChart.Chart pchart2) {
		
		// The nine lords are stored in the order Kethu, Sukran, Sun, Moon, Kujan, Rahu, Guru,
		// Sani, Budhan, and the number that DasaLord returns is read as a position in this order.
		DasaLords[1] = ComputeAChart.AstroPlanets.Kethu.getValue();
		DasaLords[2] = ComputeAChart.AstroPlanets.Sukran.getValue();
		DasaLords[3] = ComputeAChart.AstroPlanets.Sun.getValue();
		DasaLords[4] = ComputeAChart.AstroPlanets.Moon.getValue();
		DasaLords[5] = ComputeAChart.AstroPlanets.Kujan.getValue();
		DasaLords[6] = ComputeAChart.AstroPlanets.Rahu.getValue();
		DasaLords[7] = ComputeAChart.AstroPlanets.Guru.getValue();
		DasaLords[8] = ComputeAChart.AstroPlanets.Sani.getValue();
		DasaLords[9] = ComputeAChart.AstroPlanets.Budhan.getValue();	
		
		String strReturn;
		strReturn = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>"+
				"<style type='text/css'>@font-face {font-family:"+objConstants.FontNameHtml()+";"+
				"src: url('file:///android_asset/"+objConstants.FontUrlHtml()+"');}td {text-align: center; vertical-align: middle; }body {font-family: '"+objConstants.FontNameHtml()+"'; background-color: black; color: white; }</style><body>";

			Double Height;
			int fontSize=objConstants.FontSizeHtml() + fontsChange;
			String fontNAme=objConstants.FontNameHtml();

			int Lagnapoint, Maandipoint;

			 Lagnapoint  = ComputeAChart.AstroPlanets.Ascendant.getValue();
			 Maandipoint = ComputeAChart.AstroPlanets.Maandi.getValue();

			if (Uranian == null) Uranian = false;

			Height = screenHeight * 0.8 / 2;
			
			// The chart page is built first, so it comes ahead of its details inside the same
			// cell; the same Uranian flag goes to both charts.
			String Chart1Html=ConvChartToHTML(Title1,Rasi1,Uranian,fontsChange,screenHeight);

			// Every detail comes from the Moon. Its longitude gives the nakshathra name and the
			// pada, and the pada is truncated to int for display.
			String Nakshathra1Name = objGetNakshathra.GetNakshathra(pchart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, false,objConstants.strLanguageToBeUsed());
			int P1 = (int) objGetNakshathra.NakshathraPada(pchart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
			// The result of DasaLord indexes DasaLords to get a planet value, and GetPlanetName
			// turns that value into the full name in the language from strLanguageToBeUsed. The
			// balance, in years, is turned into text by YearsToYMD.
			int L1 = DasaLords[objGetnamakshar.DasaLord(pchart1, ComputeAChart.AstroPlanets.Moon.getValue())];
			String DL1b = objGetplanetname.GetPlanetName(L1, Constants.Retfull,objConstants.strLanguageToBeUsed());
			Double B1 = objGetnamakshar.GetBalanceDasa(pchart1, ComputeAChart.AstroPlanets.Moon.getValue());
			String BD1 = objGetplanetname.YearsToYMD(B1,objConstants.strLanguageToBeUsed());
			
			String Gan="";
			String Kooru="";
			String Rasiname="";
			
			// Gan and Kooru are captions fetched by the string ids a151 and a149. The values after
			// each colon come from GetGanam on the Moon's longitude and from GetRasiName on the
			// Moon's sign.
			Gan=objGetastrostring.GetAstroString(Getastrostring.a151, Constants.Retfull,objConstants.strLanguageToBeUsed());
			
			String Gan2 =objGetganam.GetGanam(pchart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude,objConstants.strLanguageToBeUsed());
			
			Kooru = objGetastrostring.GetAstroString(Getastrostring.a149, Constants.Retfull,objConstants.strLanguageToBeUsed());
			
			Rasiname =objGetrasi.GetRasiName(pchart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], Constants.Retfull,objConstants.strLanguageToBeUsed());
		
			// Under the chart, the cell shows four lines separated by </br>: nakshathra and pada,
			// dasa lord and balance, the Gan caption with the ganam, and the Kooru caption with
			// the rasi.
			strReturn = strReturn +
				"<table border='0' height='"+Height+"px' width='100%' align='center' border='1' cellspacing='0' cellpadding='2' width='80%'>"
				+ "<tr>"
				+ "<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"
				+ Chart1Html
				+ Nakshathra1Name
				+ ", "+P1+"" +"</br>"
				+ DL1b
				+ ", "+BD1+"" +"</br>"
				+ Gan
				+": "+Gan2+"" +"</br>"
				+  Kooru
				+": "+Rasiname+""
				+ "</font></td>";
				
			// The second cell repeats the same steps using pchart2, Rasi2 and Title2.
			String Chart2Html=ConvChartToHTML(Title2,Rasi2,Uranian,fontsChange,screenHeight);
			
			String Nakshathra2Name = objGetNakshathra.GetNakshathra(pchart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, false,objConstants.strLanguageToBeUsed());
			int P2 = (int) objGetNakshathra.NakshathraPada(pchart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
			int L2 = DasaLords[objGetnamakshar.DasaLord(pchart2, ComputeAChart.AstroPlanets.Moon.getValue())];
			String DL2b = objGetplanetname.GetPlanetName(L2, Constants.Retfull,objConstants.strLanguageToBeUsed());
			Double B2 = objGetnamakshar.GetBalanceDasa(pchart2, ComputeAChart.AstroPlanets.Moon.getValue());
			String BD2 = objGetplanetname.YearsToYMD(B2,objConstants.strLanguageToBeUsed());
			
			String Gan22="";
			String Kooru2="";
			String Rasiname2="";
			
			String Gan1=objGetastrostring.GetAstroString(Getastrostring.a151, Constants.Retfull,objConstants.strLanguageToBeUsed());
			
			 Gan22 =objGetganam.GetGanam(pchart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude,objConstants.strLanguageToBeUsed());
			
			 Kooru2 = objGetastrostring.GetAstroString(Getastrostring.a149, Constants.Retfull,objConstants.strLanguageToBeUsed());
			
			 Rasiname2 =objGetrasi.GetRasiName(pchart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], Constants.Retfull,objConstants.strLanguageToBeUsed());
			
			// This cell closes the row, then the table, then the page.
			strReturn = strReturn
			+ "<td valign='top' width='25%'><font face='"+fontNAme+"' size='"+fontSize+"'>"
			+ Chart2Html
			+ Nakshathra2Name
			+ ", "+P2+"" +"</br>"
			+ DL2b
			+ ", "+BD2+"" +"</br>"	
			+Gan1
			+": "+Gan22+""+"</br>"
			+Kooru2
			+": "+Rasiname2		
			+"</font></td></tr>"
			+"</table>"
			+"</body></html>";
			
		return strReturn;
	}

	
}
