/*
 * Computes marriage-compatibility verdicts for a female and a male chart and shows them in a
 * fragment, with one label and one coloured value per check. onCreateView binds the views, sizes
 * text from the screen's shorter side and wires click listeners, then runs doingBack and setall in
 * that order. doingBack takes both charts from objCheckPorutham, loads localized strings, asks
 * PoruthamAS for each verdict and works out two totals. setall writes those strings and verdicts
 * into the views and fills the shared ContantValue.strValue table that the detail screen reads.
 * Click listeners read the fields at click time and open HTML popups through popup and
 * popupDetail.
 */
package astrology.compatibility.online;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;

/**
 * Nearly all state is held in instance fields. The localized strings and verdicts are filled by
 * doingBack before setall or any click handler reads them, so a handler that runs later sees the
 * values from the most recent doingBack.
 */
public class Fragmentdisplay extends Fragment {
	Setbox objSetbox;
	EditText edtGirlName, edtBoyname;
	public static SQLiteDatabase db_jdp = null;
	public static final int DIALOG_LOAD_PROGRESS = 0;
	private ProgressDialog mProgressDialog;
	/**
	 * Base text size from Constants.Fontsize(). Section headings and popup titles use it plus 5,
	 * the two total lines plus 2 and the result line plus 3.
	 */
	int fontadded;
	Context mContext;
	TextView txtboy, txtgril, txtNakshathrPorutham, txtDhoshangal,
			txtanukoolaYogangal, txtPapaBoy, txtPapaGril, txtmain, txtmain1,
			txtRasi, txtRasyadhip, txtVasyam, txtDeergham, txtDinam,
			txtMahendra, txtGanam, txtYoni, txtRejjuDosham, txtVedham,
			txtKujaDosham, txtDasaSandhi, txtPapamSamyom, txtShashtamsaDoham,
			txtEkanakshathraDoham, txtResult, txtRanaRanieYogam,
			txtSamaSapthamaYogam, txtRasiValue, txtRasyadhipValue,
			txtVasyamValue, txtDeerghamValue, txtDinamValue, txtMahendraValue,
			txtGanamValue, txtYoniValue, txtRejjuDoshamValue, txtVedhamValue,
			txtKujaDoshamValue, txtDasaSandhiValue, txtPapamSamyomValue,
			txtShashtamsaDohamValue, txtEkanakshathraDohamValue,
			txtRanaRanieYogamValue, txtSamaSapthamaYogamValue,
			txtStarDetails, txtDoshamDetails, txtAnuDetails,
			txtAyadosham, txtAyadoshavalue,txtMultiastama,txtMultiastamaValue;
	/**
	 * Physical screen size in inches, from the pixel counts divided by the dpi values. The shorter
	 * side picks the text-size band in onCreateView.
	 */
	double screenWidthinInche, screenHeightinInche;
	int screenWidthInPix, screenHeightInPix;
	/**
	 * Pixel length of the shorter screen side, used as the width of the popup's outer layout.
	 */
	public int chartDim;
	/**
	 * Inch length of the shorter screen side. Its band sets fontfactHead and html.
	 */
	public double chartDimFont;
	/**
	 * Toggle flag for Papa: 0 means the next call shows its two views, 1 means the next call hides
	 * them.
	 */
	public int intGrilBoy = 0;
	public double fontfact = 0;
	/**
	 * Added to a base size of 12 for the boy and girl labels written with SetTextBox1 in setall:
	 * 0, 5 or 10 by screen band.
	 */
	public int fontfactHead = 0;
	int[] intChartArayBoy = new int[32];
	int[] intChartArayGril = new int[32];
	/**
	 * Extra steps added to Constants.FontSizeHtml() in both popups: 0, 1 or 2 by screen band.
	 */
	int html = 0;
	/**
	 * Works out every verdict. It also holds the texts (strMsg, strBoypapa, strGrilpapa,
	 * strBoyKujDosham, strGrilKujDosham) that click handlers read when a popup opens, so those
	 * texts must be set before any such click.
	 */
	PoruthamAS objPoruthamAS = new PoruthamAS();
	Getastrostring objGetastrostring = new Getastrostring();
	/**
	 * One verdict per check, assigned in doingBack. poruDasa stays null when DasaSandhiDosham1
	 * throws ParseException. The others are used with no null check when the total is summed.
	 */
	PoruthamAS.Poruthams poruAya, poruRASI, poruRasyadhip, poruVasyam,
			poruDeergham, poruDinam, poruMahen, poruGana, poruYoni, poruReju,
			poruDeha, poruRani, poruSamaPa, poruSama, poruEka, poruDasa,
			poruCompare, poruPapasa,poruMultiastama;
	/**
	 * Localized heading and label strings plus the computed total texts (strNet, strNetValue,
	 * strNet1, strNetvalue1, resPorutham), all set in doingBack and shown by setall.
	 */
	String strAyadosham, NakshathrPorutham, anukoolaYogas, Dhoshastr, strBoyname, strGirlName, strBoyChart, strKujaDosham, strDasaSandhi, strPapamSamyom, strShaahtamsaDosham, strEkanakshathra, strRanaRnie, strSamaSapthama, strNet, strNetValue, strNet1, strNetvalue1, resPorutham;
	/**
	 * Each check has a …code and a …full pair built from the same string key: the code form is the
	 * popup title and the full form is the popup body.
	 */
	String strRasi, strRasicode, strRasifull, strRasiAdipcode, strRasiAdipfull, strVayacode, strVayafull, strRajufull,strmultiastama;
	String strRejjuDosham, strRasyadhip, strVasyam, strDeergham, strDirchafull,strGanam, strGanafull, strMahendra, strDinam, strDinnafull;
	String strDinnacode, strDircharacode, strMaheracode, strMaherafull, strGanacode, strYoni, strYonicode, strYonifull, strRajucode;
	String strVedham, strVedacode, strVedafull, strEganacode, strEganafull, strSamasaptcode, strSamasaptfull, strShamacode, strShamafull, strAyacode, strAyafull;
	
	public int VisibleDasa = 0;
	/**
	 * These static fields are shared by every instance. doingBack replaces objChartfemale and
	 * objChartMale with objCheckPorutham's charts, so any other code that reads
	 * Fragmentdisplay.objChartfemale or objChartMale sees the charts from the most recent
	 * doingBack.
	 */
	static ComputeAChart objComputeAChart = new ComputeAChart();
	public static ComputeAChart.Chart objChartfemale = objComputeAChart.new Chart();
	public static ComputeAChart.Chart objChartMale = objComputeAChart.new Chart();
	ComputeAChart.Place objPlaceMale = objComputeAChart.new Place();
	ComputeAChart.Place objPlaceFemale = objComputeAChart.new Place();
	Getastrostring objGetastro = new Getastrostring();
	Constants objConstants = new Constants();
	Bala objBala = new Bala();
	Rdms objRdms = new Rdms();
	/**
	 * Captions for the four boy and girl labels. onCreateView hides those labels, but setall still
	 * writes these captions into them.
	 */
	String strkujboy = "Boy",strkujgril = "Girl";
	/**
	 * Supplies the two charts that doingBack copies into the static chart fields before any
	 * verdict is computed.
	 */
	JdpPorutham objCheckPorutham = new JdpPorutham();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		// Takes the Context from the parent container, so a null container throws here. mContext
		// is needed later for every popup, intent and SetTextBox call.
		mContext = container.getContext();
		View root = inflater.inflate(R.layout.activity_dis_porutham,container, false);
		objSetbox = new Setbox();
		txtmain = (TextView) root.findViewById(R.id.textViewid_totalmo);
		txtmain1 = (TextView) root.findViewById(R.id.textViewid_total1);
		txtboy = (TextView) root.findViewById(R.id.TextViewid_boyq);
		txtgril = (TextView) root.findViewById(R.id.TextViewid_grilq);
		txtPapaBoy = (TextView) root.findViewById(R.id.TextViewid_boypapa);
		txtPapaGril = (TextView) root.findViewById(R.id.TextViewid_papagril);
		txtRasi = (TextView) root.findViewById(R.id.TextViewid_Rasi);
		txtRasyadhip = (TextView) root.findViewById(R.id.TextViewid_Rasyadhip);
		txtVasyam = (TextView) root.findViewById(R.id.TextViewid_Vasyam);
		txtDeergham = (TextView) root.findViewById(R.id.TextViewid_Deergham);
		txtDinam = (TextView) root.findViewById(R.id.TextViewid_Dinam);
		txtMahendra = (TextView) root.findViewById(R.id.TextViewid_Mahendra);
		txtGanam = (TextView) root.findViewById(R.id.TextViewid_Ganam);
		txtYoni = (TextView) root.findViewById(R.id.TextViewid_Yoni);
		txtRejjuDosham = (TextView) root.findViewById(R.id.TextViewid_RejjuDosham);
		txtVedham = (TextView) root.findViewById(R.id.TextViewid_Vedham);
		txtKujaDosham = (TextView) root.findViewById(R.id.TextViewid_KujaDosham);
		txtDasaSandhi = (TextView) root.findViewById(R.id.TextViewid_DasaSandhi);
		txtPapamSamyom = (TextView) root.findViewById(R.id.TextViewid_PapamSamyom);
		txtShashtamsaDoham = (TextView) root.findViewById(R.id.TextViewid_Shashtamsa);
		txtEkanakshathraDoham = (TextView) root.findViewById(R.id.TextViewid_Ekanhakshathra);
		txtRanaRanieYogam = (TextView) root.findViewById(R.id.TextViewid_RanaRanieYogam);
		txtSamaSapthamaYogam = (TextView) root
				.findViewById(R.id.textViewid_SamaSapthamaYogam);

		txtRasiValue = (TextView) root.findViewById(R.id.TextViewid_Rasivalue);
		txtRasyadhipValue = (TextView) root
				.findViewById(R.id.TextViewid_RasyadhipValue);
		txtVasyamValue = (TextView) root
				.findViewById(R.id.TextViewid_VasyamValue);
		txtDeerghamValue = (TextView) root
				.findViewById(R.id.TextViewid_DeerghamValue);
		txtDinamValue = (TextView) root.findViewById(R.id.TextViewid_DinamValue);
		txtMahendraValue = (TextView) root
				.findViewById(R.id.TextViewid_MahendraValue);
		txtGanamValue = (TextView) root.findViewById(R.id.TextViewid_GanamValue);
		txtYoniValue = (TextView) root.findViewById(R.id.TextViewid_YoniValue);
		txtRejjuDoshamValue = (TextView) root
				.findViewById(R.id.TextViewid_RejjuDoshamValue);
		txtVedhamValue = (TextView) root.findViewById(R.id.TextViewid_VedhamValue);
		txtKujaDoshamValue = (TextView) root
				.findViewById(R.id.TextViewid_KujaDoshamValue);
		txtDasaSandhiValue = (TextView) root
				.findViewById(R.id.TextViewid_DasaSandhiValue);
		txtPapamSamyomValue = (TextView) root
				.findViewById(R.id.TextViewid_PapamSamyomValue);
		txtShashtamsaDohamValue = (TextView) root
				.findViewById(R.id.TextViewid_ShashtamsaValue);
		txtEkanakshathraDohamValue = (TextView) root
				.findViewById(R.id.TextViewid_EkanhakshathraValue);

		txtResult = (TextView) root.findViewById(R.id.textViewid_result);
		txtNakshathrPorutham = (TextView) root
				.findViewById(R.id.TextViewid_RasiNakshathraPoruthm);
		txtDhoshangal = (TextView) root.findViewById(R.id.TextViewid_Dhoshangal);
		txtanukoolaYogangal = (TextView) root
				.findViewById(R.id.textViewid_anukoolaYogangal);
		txtAyadosham = (TextView) root.findViewById(R.id.TextViewid_Ayadosham);
		txtAyadoshavalue = (TextView) root.findViewById(R.id.TextViewid_AyaValue);
		txtMultiastama =  (TextView) root.findViewById(R.id.textViewid_Multiasta);
		txtMultiastamaValue =  (TextView) root.findViewById(R.id.textViewid_Multiastavalue);
		txtStarDetails = (TextView) root
				.findViewById(R.id.TextViewid_ViewStarDetail);
		txtDoshamDetails = (TextView) root
				.findViewById(R.id.TextViewid_ViewDsahamDetail);
		txtAnuDetails = (TextView) root.findViewById(R.id.TextViewid_ViewAnuDetail);
		// The three detail links each start Detail_Porutham with a different "detail" extra (1, 3
		// or 2). Only the dosham link also passes the ContantValue.strValue table that setall
		// fills; the table is read when the link is clicked, so it already holds this screen's
		// rows.
		txtStarDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, Detail_Porutham.class);
				i.putExtra("detail", 1);
				startActivity(i);
			}
		});
		txtAnuDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, Detail_Porutham.class);
				i.putExtra("detail", 3);
				startActivity(i);
			}
		});
		txtDoshamDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, Detail_Porutham.class);
				i.putExtra("detail", 2);
				i.putExtra("value", ContantValue.strValue);
				startActivity(i);
			}
		});
		txtRanaRanieYogamValue = (TextView) root
				.findViewById(R.id.TextViewid_RanaRanieYogamValue);
		txtSamaSapthamaYogamValue = (TextView) root
				.findViewById(R.id.TextViewid_SamaSapthamaYogamValue);

		// Reads real pixel and dpi metrics from the default display to measure the screen in
		// inches.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		screenWidthinInche = displayMetrics.widthPixels / displayMetrics.xdpi;
		screenHeightinInche = displayMetrics.heightPixels / displayMetrics.ydpi;
		screenWidthInPix = displayMetrics.widthPixels;
		screenHeightInPix = displayMetrics.heightPixels;
		// Size the chart by the shorter screen side
		if (screenWidthinInche < screenHeightinInche
				|| screenWidthInPix < screenHeightInPix) {
			chartDimFont = screenWidthinInche;
			chartDim = screenWidthInPix;
		} else {
			chartDimFont = screenHeightinInche;
			chartDim = screenHeightInPix;
		}
		// The four ranges do not overlap, so exactly one of these blocks runs. Up to 2.5 inches
		// gives 0/0, above 2.5 up to 3.0 gives 5/1, and above 3.0 gives 10/2. In the 2.7-inch
		// example fontfactHead becomes 5 and html becomes 1; exactly 3.0 still falls in the middle
		// band.
		if (chartDimFont <= 2.25) {
			fontfactHead = 0;
			html = 0;
		}
		if (chartDimFont > 2.25 && chartDimFont <= 2.5) {
			fontfactHead = 0;
			html = 0;
		}
		if (chartDimFont > 2.5 && chartDimFont <= 3.0) {
			fontfactHead = 5;
			html = 1;
		}
		if (chartDimFont > 3.0) {
			fontfactHead = 10;
			html = 2;
		}

		fontadded = objConstants.Fontsize();

		// The boy and girl labels start hidden; Papa is what can show them again.
		txtboy.setVisibility(View.GONE);
		txtgril.setVisibility(View.GONE);
		txtPapaBoy.setVisibility(View.GONE);
		txtPapaGril.setVisibility(View.GONE);

		// Each check's name view and value view open the same popup, with the code string as title
		// and the full string as body. The fields are read when the view is clicked, and doingBack
		// runs before this method returns, so they are already set.
		txtRasi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRasicode, strRasifull, screenHeightinInche);
			}
		});
		txtRasiValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRasicode, strRasifull, screenHeightinInche);
			}
		});
		txtRasyadhip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRasiAdipcode, strRasiAdipfull, screenHeightinInche);
			}
		});
		txtRasyadhipValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRasiAdipcode, strRasiAdipfull, screenHeightinInche);
			}
		});
		txtVasyam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strVayacode, strVayafull, screenHeightinInche);
			}
		});
		txtVasyamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strVayacode, strVayafull, screenHeightinInche);
			}
		});
		txtMahendra.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strMaheracode, strMaherafull, screenHeightinInche);
			}
		});
		txtMahendraValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strMaheracode, strMaherafull, screenHeightinInche);
			}
		});
		txtGanam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strGanacode, strGanafull, screenHeightinInche);
			}
		});
		txtGanamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strGanacode, strGanafull, screenHeightinInche);
			}
		});
		txtYoni.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strYonicode, strYonifull, screenHeightinInche);
			}
		});
		txtYoniValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strYonicode, strYonifull, screenHeightinInche);
			}
		});
		txtDinam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDinnacode, strDinnafull, screenHeightinInche);
			}
		});
		txtDinamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDinnacode, strDinnafull, screenHeightinInche);
			}
		});
		txtDeergham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDircharacode, strDirchafull, screenHeightinInche);
			}
		});
		txtDeerghamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDircharacode, strDirchafull, screenHeightinInche);
			}
		});
		txtRejjuDosham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRajucode, strRajufull, screenHeightinInche);

			}
		});
		txtRejjuDoshamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strRajucode, strRajufull, screenHeightinInche);
			}
		});

		txtVedham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strVedacode, strVedafull, screenHeightinInche);
			}
		});
		txtVedhamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strVedacode, strVedafull, screenHeightinInche);
			}
		});

		txtEkanakshathraDoham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strEganacode, strEganafull, screenHeightinInche);
			}
		});
		txtEkanakshathraDohamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strEganacode, strEganafull, screenHeightinInche);
			}
		});

		txtShashtamsaDoham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strShamacode, strShamafull, screenHeightinInche);
			}
		});
		txtShashtamsaDohamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strShamacode, strShamafull, screenHeightinInche);
			}
		});

		txtSamaSapthamaYogam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strSamasaptcode, strSamasaptfull, screenHeightinInche);
			}
		});
		txtSamaSapthamaYogamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strSamasaptcode, strSamasaptfull, screenHeightinInche);
			}
		});
		txtAyadosham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strAyacode, strAyafull, screenHeightinInche);
			}
		});

		txtAyadoshavalue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strAyacode, strAyafull, screenHeightinInche);
			}
		});
		// The Dasa Sandhi title is resolved once, here. The body, objPoruthamAS.strMsg, is read on
		// each click, so it shows whatever that field holds at that moment.
		final String strDasaSan = objGetastro.GetAstroString(Getastrostring.a881,
				Constants.Retfull, objConstants.strLanguageToBeUsed());

		txtDasaSandhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDasaSan, objPoruthamAS.strMsg, screenHeightinInche);
			}
		});
		txtDasaSandhiValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup(strDasaSan, objPoruthamAS.strMsg, screenHeightinInche);
			}
		});
		// Builds the boy and girl headings by putting the a1283 string in place of the "<>" marker
		// in each template. Newlines in the per-person texts become <br> because the popup renders
		// HTML. strBoypapa and strGrilpapa must be non-null by click time, or replace throws.
		txtPapamSamyomValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strDetail = objGetastro.GetAstroString(Getastrostring.a882,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				String strboy = objGetastro.GetAstroString(Getastrostring.a1282,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strboy = strboy.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1283, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strboy2 = objPoruthamAS.strBoypapa;
				strboy2 = strboy2.replace("\n", "<br>");
				String strgril = objGetastro.GetAstroString(Getastrostring.a1281,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strgril = strgril.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1283, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strgril2 = objPoruthamAS.strGrilpapa;
				strgril2 = strgril2.replace("\n", "<br>");
				// The arguments go in the order girl heading, boy heading, girl text, boy text.
				// popupDetail lays its rows out as 2nd, 4th, 3rd and 5th argument, so each heading
				// sits above its own text.
				popupDetail(strDetail, strgril, strboy, strgril2, strboy2);
			}
		});
		txtPapamSamyom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strDetail = objGetastro.GetAstroString(Getastrostring.a882,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				String strboy = objGetastro.GetAstroString(Getastrostring.a1282,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strboy = strboy.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1283, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strboy2 = objPoruthamAS.strBoypapa;
				strboy2 = strboy2.replace("\n", "<br>");
				String strgril = objGetastro.GetAstroString(Getastrostring.a1281,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strgril = strgril.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1283, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));

				String strgril2 = objPoruthamAS.strGrilpapa;
				strgril2 = strgril2.replace("\n", "<br>");

				popupDetail(strDetail, strgril, strboy, strgril2, strboy2);
			}
		});

		// Same build as the Papa Samyom handlers, but uses the a1284 string in the headings and
		// the kuja texts from objPoruthamAS, under the a883 title.
		txtKujaDoshamValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strboy = objGetastro.GetAstroString(Getastrostring.a1282,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strboy = strboy.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1284, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strboy2 = objPoruthamAS.strBoyKujDosham;
				strboy2 = strboy2.replace("\n", "<br>");
				String strgril = objGetastro.GetAstroString(Getastrostring.a1281,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strgril = strgril.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1284, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strgril2 = objPoruthamAS.strGrilKujDosham;
				strgril2 = strgril2.replace("\n", "<br>");
				String strDetail = objGetastro.GetAstroString(Getastrostring.a883,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				popupDetail(strDetail, strgril, strboy, strgril2, strboy2);
			}
		});
		// Same as the value-view handler above, so that tapping either the name or the value gives
		// an identical popup.
		txtKujaDosham.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strDetail = objGetastro.GetAstroString(Getastrostring.a883,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				String strboy = objGetastro.GetAstroString(Getastrostring.a1282,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strboy = strboy.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1284, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strboy2 = objPoruthamAS.strBoyKujDosham;
				strboy2 = strboy2.replace("\n", "<br>");
				String strgril = objGetastro.GetAstroString(Getastrostring.a1281,
						Constants.Retfull, objConstants.strLanguageToBeUsed());
				strgril = strgril.replace("<>", objGetastro.GetAstroString(
						Getastrostring.a1284, Constants.Retfull,
						objConstants.strLanguageToBeUsed()));
				String strgril2 = objPoruthamAS.strGrilKujDosham;
				strgril2 = strgril2.replace("\n", "<br>");
				popupDetail(strDetail, strgril, strboy, strgril2, strboy2);
			}
		});
		// The order matters: setall reads the strings and verdicts that doingBack assigns. Calling
		// setall first would pass nulls to SetTextBox and leave the value views and table rows
		// unset.
		doingBack();
		setall();
		return root;
	}

	/**
	 * Turns one verdict into a localized label and colour on txtValue and records the row {code,
	 * value, label} at strValue[index]. Uthamam is green, Madhyamam amber, Adhamam red, Neecham
	 * red on yellow and Absent pink. A null verdict or any other constant matches no branch, so
	 * the view stays unchanged and the row keeps what it held before. strValue needs more than
	 * index rows, each with at least three columns.
	 */
	public void SetPorutham(PoruthamAS.Poruthams poru, TextView txtValue,
			String strValue[][], int index, String code, String value) {
		// All five labels are looked up on every call, even though at most one is used.
		String strUthamam, strMadhyamam, strAdhamam, strNeecham, strAbsent;
		strUthamam = objGetastro.GetAstroString(Getastrostring.a761,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strMadhyamam = objGetastro.GetAstroString(Getastrostring.a763,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strAdhamam = objGetastro.GetAstroString(Getastrostring.a762,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strNeecham = objGetastro.GetAstroString(Getastrostring.a760,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strAbsent = objGetastro.GetAstroString(Getastrostring.a1236,
				Constants.Retfull, objConstants.strLanguageToBeUsed());

		if (poru == PoruthamAS.Poruthams.Uthamam) {
			objSetbox.SetTextBox(mContext, txtValue, strUthamam,
					objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#009900");
			strValue[index][0] = code;
			strValue[index][1] = value;
			strValue[index][2] = strUthamam;
		}
		if (poru == PoruthamAS.Poruthams.Madhyamam) {

			objSetbox.SetTextBox(mContext, txtValue, strMadhyamam,
					objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FEB01A");
			strValue[index][0] = code;
			strValue[index][1] = value;
			strValue[index][2] = strMadhyamam;
		}
		if (poru == PoruthamAS.Poruthams.Adhamam) {

			objSetbox.SetTextBox(mContext, txtValue, strAdhamam,
					objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF0000");
			strValue[index][0] = code;
			strValue[index][1] = value;
			strValue[index][2] = strAdhamam;
		}
		// Neecham is padded with spaces and is the only case that sets a background colour, which
		// makes it stand out from the other red verdict.
		if (poru == PoruthamAS.Poruthams.Neecham) {

			objSetbox.SetTextBox(mContext, txtValue, " " + strNeecham + " ",
					objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF0000");
			txtValue.setBackgroundColor(Color.YELLOW);
			strValue[index][0] = code;
			strValue[index][1] = value;
			strValue[index][2] = strNeecham;
		}
		if (poru == PoruthamAS.Poruthams.Absent) {

			objSetbox.SetTextBox(mContext, txtValue, strAbsent,
					objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF66FF");
			strValue[index][0] = code;
			strValue[index][1] = value;
			strValue[index][2] = strAbsent;
		}
	}

	/**
	 * Shows or hides both views together and flips intGrilBoy. The one flag is shared by every
	 * call, so a call for one pair changes what the next call does for any other pair. Any
	 * exception is swallowed and leaves the flag as it was.
	 */
	public void Papa(TextView cnt, TextView cnt1) {
		try {
			if (intGrilBoy == 0) {
				cnt.setVisibility(View.VISIBLE);
				cnt1.setVisibility(View.VISIBLE);

				intGrilBoy = 1;

			} else {
				cnt.setVisibility(View.GONE);
				cnt1.setVisibility(View.GONE);
				intGrilBoy = 0;
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Scores a verdict as 1 for Uthamam, 0.5 for Madhyamam and 0 for anything else, null included.
	 * doingBack adds ten of these, so that total runs from 0 to 10 in steps of 0.5.
	 */
	public double netValOutof10(PoruthamAS.Poruthams net) {
		if (PoruthamAS.Poruthams.Uthamam == net) {
			return 1;
		}
		if (PoruthamAS.Poruthams.Madhyamam == net) {
			return 0.5;
		} else {
			return 0;
		}

	}

	/**
	 * Opens a cancelable dialog at the bottom of the screen, sized from screenHeightInPix: 60% for
	 * the window and 50% for the WebView. For example, a height of 1920 px gives a 1152 px dialog
	 * and a 960 px WebView. The title goes into a TextView, and str1 is put into a one-row HTML
	 * table as raw markup, not escaped.
	 */
	public void popup(String str, String str1, double scrheight) {
		final Dialog dialog = new Dialog(mContext,
				R.style.mydialogstyle);
		dialog.setContentView(R.layout.popup);
		dialog.setCancelable(true);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.height = (int) (screenHeightInPix * 0.6);
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		dialog.getWindow().setAttributes(lp);

		TextView txtTitle = (TextView) dialog
				.findViewById(R.id.textViewid_popuphead);

		objSetbox.SetTextBox(mContext, txtTitle, str, objConstants
				.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");

		WebView webPopup = (WebView) dialog.findViewById(R.id.webViewid_popup);
		webPopup.setBackgroundColor(Color.LTGRAY);
		webPopup.getLayoutParams().height = (int) (screenHeightInPix * 0.5);
		webPopup.getSettings().setBuiltInZoomControls(true);

		RelativeLayout rl = (RelativeLayout) dialog
				.findViewById(R.id.linearlayoutid_popup);
		rl.getLayoutParams().width = chartDim;

		String strHeader, strBody;
		// The header declares an @font-face that loads the app font from the assets folder and
		// sets white text on a dark background for the page.
		strHeader = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head><style type='text/css'>@font-face {font-family:"
				+ objConstants.FontNameHtml()
				+ ";src: url('file:///android_asset/"
				+ objConstants.FontUrlHtml()
				+ "');}td {vertical-align: middle; }body {font-family: '"
				+ objConstants.FontNameHtml()
				+ "'; background-color: #3E3E3E; color: white; }</style><body>";

		// One HTML font size for the body, raised by the screen-band step html. On a middle-band
		// screen it is one step above FontSizeHtml().
		int sizef = objConstants.FontSizeHtml() + html;
		String font = objConstants.FontNameHtml();
		strBody = strHeader
				+ "<table align='center' border='0' cellspacing='0' cellpadding='2' width='100%'>";
		strBody += "<tr><td align='left' width='100%'><font face='" + font
				+ "' size='" + sizef + "'>" + str1 + "</td></tr>";
		strBody += "</table>";
		strBody = strBody + "</body></html>";
		strBody = strBody.replace("\ufffd", "WvS");

		// The base URL points into the assets folder, so the header's font reference can load in
		// the WebView.
		webPopup.loadDataWithBaseURL("file:///android_asset/"
				+ objConstants.FontUrlHtml(), strBody, "text/html", "utf-8",
				null);

		Button cancelButton = (Button) dialog
				.findViewById(R.id.imageButtonid_popup);
		// The close button cancels the dialog; setCancelable(true) also lets the back key cancel
		// it.
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Same dialog and styling as popup, but with four HTML rows in the order strbody, strbody2,
	 * strbody1, strbody3. Callers pass heading, heading, text, text, so the page shows each
	 * heading followed by its own text.
	 */
	public void popupDetail(String str, String strbody, String strbody1,
							String strbody2, String strbody3) {
		final Dialog dialog = new Dialog(mContext,
				R.style.mydialogstyle);
		dialog.setContentView(R.layout.popup);
		dialog.setCancelable(true);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.height = (int) (screenHeightInPix * 0.6);
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		dialog.getWindow().setAttributes(lp);

		TextView txtTitle = (TextView) dialog
				.findViewById(R.id.textViewid_popuphead);

		objSetbox.SetTextBox(mContext, txtTitle, str, objConstants
				.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");
		WebView webPopup = (WebView) dialog.findViewById(R.id.webViewid_popup);
		webPopup.setBackgroundColor(Color.LTGRAY);
		webPopup.getLayoutParams().height = (int) (screenHeightInPix * 0.5);
		webPopup.getSettings().setBuiltInZoomControls(true);

		RelativeLayout rl = (RelativeLayout) dialog
				.findViewById(R.id.linearlayoutid_popup);
		rl.getLayoutParams().width = chartDim;

		String strHeader, strBody;
		strHeader = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head><style type='text/css'>@font-face {font-family:"
				+ objConstants.FontNameHtml()
				+ ";src: url('file:///android_asset/"
				+ objConstants.FontUrlHtml()
				+ "');}td {vertical-align: middle; }body {font-family: '"
				+ objConstants.FontNameHtml()
				+ "'; background-color: #3E3E3E; color: white; }</style><body>";

		int sizef = objConstants.FontSizeHtml() + html;
		String font = objConstants.FontNameHtml();
		strBody = strHeader
				+ "<table align='center' border='0' cellspacing='0' cellpadding='2' width='100%'>";
		strBody += "<tr><td align='left' width='100%'><font face='" + font
				+ "' size='" + sizef + "'>" + strbody + "</td></tr>";
		strBody += "<tr><td align='left' width='100%'><font face='" + font
				+ "' size='" + sizef + "'>" + strbody2 + "</td></tr>";
		strBody += "<tr><td align='left' width='100%'><font face='" + font
				+ "' size='" + sizef + "'>" + strbody1 + "</td></tr>";
		strBody += "<tr><td align='left' width='100%'><font face='" + font
				+ "' size='" + sizef + "'>" + strbody3 + "</td></tr>";
		strBody += "</table>";
		strBody = strBody + "</body></html>";
		strBody = strBody.replace("\ufffd", "WvS");

		webPopup.loadDataWithBaseURL("file:///android_asset/"
				+ objConstants.FontUrlHtml(), strBody, "text/html", "utf-8",
				null);

		Button cancelButton = (Button) dialog
				.findViewById(R.id.imageButtonid_popup);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Writes every label, heading and total, then runs SetPorutham for each value view. Rows 0 to
	 * 14 of ContantValue.strValue get a code and full text; rows 15 to 18 get empty strings for
	 * both. The table therefore needs at least 19 rows.
	 */
	public void setall() {
		objSetbox.SetTextBox(mContext, txtNakshathrPorutham, NakshathrPorutham,
				objConstants.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");
		// This label uses fontadded with no increase, unlike the three white section headings
		// around it.
		objSetbox.SetTextBox(mContext, txtMultiastama, strmultiastama,
				objConstants.TYPEFACE_XY(), fontadded , 0, 0, "", "#000000");
		objSetbox
				.SetTextBox(mContext, txtDhoshangal, Dhoshastr, objConstants
						.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");
		objSetbox.SetTextBox(mContext, txtanukoolaYogangal, anukoolaYogas,
				objConstants.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");

		// These four captions use SetTextBox1 with 12 plus fontfactHead, for example 17 on a
		// middle-band screen, instead of the shared typeface and fontadded.
		objSetbox.SetTextBox1(mContext, txtboy, strkujboy, (12 + fontfactHead),
				0, 0, "", "#000000");
		objSetbox.SetTextBox1(mContext, txtgril, strkujgril,
				(12 + fontfactHead), 0, 0, "", "#000000");

		objSetbox.SetTextBox1(mContext, txtPapaBoy, strkujboy,
				(12 + fontfactHead), 0, 0, "", "#000000");
		objSetbox.SetTextBox1(mContext, txtPapaGril, strkujgril,
				(12 + fontfactHead), 0, 0, "", "#000000");

		objSetbox.SetTextBox(mContext, txtRasi, strRasi,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtAyadosham, strAyadosham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtRasyadhip, strRasyadhip,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtVasyam, strVasyam,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtDeergham, strDeergham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtDinam, strDinam,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtMahendra, strMahendra,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtGanam, strGanam,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtYoni, strYoni,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtRejjuDosham, strRejjuDosham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtVedham, strVedham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtKujaDosham, strKujaDosham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtDasaSandhi, strDasaSandhi,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtPapamSamyom, strPapamSamyom,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtShashtamsaDoham, strShaahtamsaDosham,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtEkanakshathraDoham, strEkanakshathra,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtRanaRanieYogam, strRanaRnie,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		objSetbox.SetTextBox(mContext, txtSamaSapthamaYogam, strSamaSapthama,
				objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#000000");
		// Shows the ten-check score, for example "<label>: 7.5/10 ".
		objSetbox
				.SetTextBox(mContext, txtmain, strNet + ": " + strNetValue
						+ "/10 ", objConstants.TYPEFACE_XY(), (fontadded + 2),
						0, 0, "", "#000000");
		// Shows the band label that doingBack chose for that same ten-check score.
		objSetbox.SetTextBox(mContext, txtmain1, strNet1 + ": " + strNetvalue1,
				objConstants.TYPEFACE_XY(), (fontadded + 2), 0, 0, "", "#000000");
		// Shows the overall result built from the fifteen-value total.
		objSetbox.SetTextBox(mContext, txtResult, resPorutham,
				objConstants.TYPEFACE_XY(), (fontadded + 3), 0, 0, "", "#000000");

		SetPorutham(poruRASI, txtRasiValue, ContantValue.strValue, 0,
				strRasicode, strRasifull);
		SetPorutham(poruRasyadhip, txtRasyadhipValue, ContantValue.strValue, 1,
				strRasiAdipcode, strRasiAdipfull);
		SetPorutham(poruVasyam, txtVasyamValue, ContantValue.strValue, 2,
				strVayacode, strVayafull);
		SetPorutham(poruDeergham, txtDeerghamValue, ContantValue.strValue, 3,
				strDircharacode, strDirchafull);
		SetPorutham(poruDinam, txtDinamValue, ContantValue.strValue, 4,
				strDinnacode, strDinnafull);
		SetPorutham(poruMahen, txtMahendraValue, ContantValue.strValue, 5,
				strMaheracode, strMaherafull);
		SetPorutham(poruGana, txtGanamValue, ContantValue.strValue, 6,
				strGanacode, strGanafull);
		SetPorutham(poruYoni, txtYoniValue, ContantValue.strValue, 7,
				strYonicode, strYonifull);
		SetPorutham(poruDeha, txtVedhamValue, ContantValue.strValue, 8,
				strVedacode, strVedafull);
		SetPorutham(poruReju, txtRejjuDoshamValue, ContantValue.strValue, 9,
				strRajucode, strRajufull);
		SetPorutham(poruSamaPa, txtShashtamsaDohamValue, ContantValue.strValue,
				10, strShamacode, strShamafull);
		SetPorutham(poruEka, txtEkanakshathraDohamValue, ContantValue.strValue,
				11, strEganacode, strEganafull);
		// The Multi Shashta Ashtama and Rana Ranee rows get empty code and full text, so the
		// detail screen only gets their verdict label.
		SetPorutham(poruMultiastama, txtMultiastamaValue, ContantValue.strValue,
				15, "","");
		SetPorutham(poruRani, txtRanaRanieYogamValue, ContantValue.strValue,
				18, "", "");
		SetPorutham(poruSama, txtSamaSapthamaYogamValue, ContantValue.strValue,
				12, strSamasaptcode, strSamasaptfull);

		 SetPorutham(poruAya,
				 txtAyadoshavalue, ContantValue.strValue,
				 13, strAyacode, strAyafull);

		 // Dasa Sandhi uses its heading as the code and strMsg as the full text. If poruDasa is
		 // null, no branch matches, and both the view and row 14 stay as they were.
		 SetPorutham(poruDasa,
				 txtDasaSandhiValue, ContantValue.strValue, 14,
				 strDasaSandhi, objPoruthamAS.strMsg);
		 // Kuja comparison and Papa Samyom fill rows 16 and 17 with empty code and full text;
		 // their own popups take their text from objPoruthamAS instead.
		 SetPorutham(poruCompare, txtKujaDoshamValue,
				 ContantValue.strValue, 16, "", "");
		 SetPorutham(poruPapasa,
				 txtPapamSamyomValue, ContantValue.strValue, 17,
				 "", "");

	}

	/**
	 * Loads every localized string, computes all verdicts from the two charts, then builds the
	 * ten-check score with its band label and the fifteen-value overall result. It writes only
	 * fields, so setall must run afterwards to show anything.
	 */
	public void doingBack() {
		
		// Replaces the static charts shared by all instances; every verdict below is computed from
		// these two objects.
		objChartfemale = objCheckPorutham.objChartfemale;
		objChartMale = objCheckPorutham.objChartMale;
		NakshathrPorutham = objGetastro.GetAstroString(Getastrostring.a879,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		Dhoshastr = objGetastro.GetAstroString(Getastrostring.a880,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		anukoolaYogas = objGetastro.GetAstroString(Getastrostring.a1234,
				Constants.Retfull, objConstants.strLanguageToBeUsed());

		// Each pair reads one key twice, with Retcode for the popup title and Retfull for the
		// popup body.
		strRasifull = objGetastro.GetAstroString(objGetastro.a1372,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strRasicode = objGetastro.GetAstroString(objGetastro.a1372,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strRasiAdipfull = objGetastro.GetAstroString(objGetastro.a1373,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strRasiAdipcode = objGetastro.GetAstroString(objGetastro.a1373,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strVayafull = objGetastro.GetAstroString(objGetastro.a1374,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strVayacode = objGetastro.GetAstroString(objGetastro.a1374,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strMaherafull = objGetastro.GetAstroString(objGetastro.a1375,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strMaheracode = objGetastro.GetAstroString(objGetastro.a1375,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strGanafull = objGetastro.GetAstroString(objGetastro.a1376,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strGanacode = objGetastro.GetAstroString(objGetastro.a1376,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strYonifull = objGetastro.GetAstroString(objGetastro.a1377,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strYonicode = objGetastro.GetAstroString(objGetastro.a1377,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strDinnafull = objGetastro.GetAstroString(objGetastro.a1378,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strDinnacode = objGetastro.GetAstroString(objGetastro.a1378,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strRajufull = objGetastro.GetAstroString(objGetastro.a1380,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strRajucode = objGetastro.GetAstroString(objGetastro.a1380,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strDirchafull = objGetastro.GetAstroString(objGetastro.a1379,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strDircharacode = objGetastro.GetAstroString(objGetastro.a1379,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strVedafull = objGetastro.GetAstroString(objGetastro.a1381,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strVedacode = objGetastro.GetAstroString(objGetastro.a1381,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strEganafull = objGetastro.GetAstroString(objGetastro.a1382,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strEganacode = objGetastro.GetAstroString(objGetastro.a1382,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strSamasaptfull = objGetastro.GetAstroString(objGetastro.a1384,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strSamasaptcode = objGetastro.GetAstroString(objGetastro.a1384,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strShamafull = objGetastro.GetAstroString(objGetastro.a1383,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strShamacode = objGetastro.GetAstroString(objGetastro.a1383,
				Constants.Retcode, objConstants.strLanguageToBeUsed());
		strAyafull = objGetastro.GetAstroString(objGetastro.a1385,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strAyacode = objGetastro.GetAstroString(objGetastro.a1385,
				Constants.Retcode, objConstants.strLanguageToBeUsed());

		// These are the labels shown next to each value view. Some reuse the same keys used
		// elsewhere for popup titles, for example a881 and a882.
		strRasi = objGetastro.GetAstroString(objGetastro.a167,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strmultiastama = objGetastro.GetAstroString(objGetastro.a1303,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strAyadosham = objGetastro.GetAstroString(objGetastro.a1386,
				Constants.Retfull, objConstants.strLanguageToBeUsed());
		strRasyadhip = objGetastro.GetAstroString(objGetastro.a885, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strVasyam = objGetastro.GetAstroString(objGetastro.a886, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strDeergham = objGetastro.GetAstroString(objGetastro.a889, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strDinam = objGetastro.GetAstroString(objGetastro.a888, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strMahendra = objGetastro.GetAstroString(objGetastro.a887, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strGanam = objGetastro.GetAstroString(objGetastro.a151, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strYoni = objGetastro.GetAstroString(objGetastro.a153, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strRejjuDosham = objGetastro.GetAstroString(objGetastro.a890, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strVedham = objGetastro.GetAstroString(objGetastro.a891, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strKujaDosham = objGetastro.GetAstroString(Getastrostring.a883, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strDasaSandhi = objGetastro.GetAstroString(objGetastro.a881, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strPapamSamyom = objGetastro.GetAstroString(Getastrostring.a882, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strShaahtamsaDosham = objGetastro.GetAstroString(objGetastro.a892, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strEkanakshathra = objGetastro.GetAstroString(objGetastro.a894, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strRanaRnie = objGetastro.GetAstroString(Getastrostring.a1233, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		strSamaSapthama = objGetastro.GetAstroString(Getastrostring.a1235, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		
		// Every verdict call passes the female chart first and the male chart second.
		poruAya = objPoruthamAS.AayaVyayaPorutham(objChartfemale, objChartMale,
				0, 0);
		poruRASI = objPoruthamAS.RasiPorutham(objChartfemale, objChartMale);
		poruRasyadhip = objPoruthamAS.RasyadhipaPorutham(objChartfemale,
				objChartMale);
		poruVasyam = objPoruthamAS.VasyaPorutham(objChartfemale, objChartMale);
		poruSama = objPoruthamAS.SamaSapthamaYogam(objChartfemale, objChartMale);
		poruDeergham = objPoruthamAS.DeerghaPorutham(objChartfemale,
				objChartMale);
		poruDinam = objPoruthamAS.DinaPorutham(objChartfemale, objChartMale);
		poruMahen = objPoruthamAS
				.MahendraPorutham(objChartfemale, objChartMale);
		poruGana = objPoruthamAS.GanaPorutham(objChartfemale, objChartMale);
		poruYoni = objPoruthamAS.YoniPorutham(objChartfemale, objChartMale);
		poruReju = objPoruthamAS.RajjuDosham(objChartfemale, objChartMale);
		poruDeha = objPoruthamAS.VedhaDosham(objChartfemale, objChartMale);
		poruRani = objPoruthamAS
				.RanaRaneeYogam(objChartfemale, objChartMale);
		poruMultiastama  = objPoruthamAS.MultiShashtaAshtamaDosh(objChartfemale, objChartMale);
		// Preset to null so that a ParseException from DasaSandhiDosham1 leaves a known value. The
		// overall total and SetPorutham both handle that null.
		poruDasa = null;
		try {
			poruDasa = objPoruthamAS
					.DasaSandhiDosham1(objChartfemale, objChartMale);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		poruCompare = objPoruthamAS.CompareKujaDosham(objChartfemale,
				objChartMale, false, "", false, "", true, true);
		poruPapasa = objPoruthamAS.PapaSamyom(objChartfemale, objChartMale, 0,
				"", 0, "", true, true);
		poruSamaPa = objPoruthamAS.ShashtaAshtamaDosh(objChartfemale,
				objChartMale);
		poruEka = objPoruthamAS.EkaNakshathraDosham(objChartfemale, objChartMale);
		// Adds ten checks through netValOutof10. For example, six Uthamam, two Madhyamam and two
		// others give 6 + 1 + 0 = 7.0.
		double net = netValOutof10(poruRASI) + netValOutof10(poruRasyadhip)
				+ netValOutof10(poruVasyam) + netValOutof10(poruDeergham)
				+ netValOutof10(poruDinam) + netValOutof10(poruMahen)
				+ netValOutof10(poruGana) + netValOutof10(poruYoni)
				+ netValOutof10(poruReju) + netValOutof10(poruDeha);

		if (net <= 0) {
			net = .0;
		}

		// Formatted with the pattern "0.0" to give the score text shown before "/10".
		strNetValue = objRdms.customFormat1(net, "0.0");
		strNet = objGetastro.GetAstroString(objGetastro.a870, Constants
				.Retfull, objConstants.strLanguageToBeUsed());

		// Score bands: 3 or less uses key a762, above 6 uses a761, otherwise a763. These are the
		// same keys SetPorutham uses for Adhamam, Uthamam and Madhyamam. A score of 7.0 gets a761;
		// exactly 3.0 gets a762 and exactly 6.0 gets a763.
		strNetvalue1 = net <= 3 ? objGetastro.GetAstroString(
				objGetastro.a762, Constants.Retfull, objConstants
						.strLanguageToBeUsed())
				: (net > 6 ? objGetastro.GetAstroString(objGetastro.a761,
						Constants.Retfull, objConstants
								.strLanguageToBeUsed())
						: objGetastro.GetAstroString(objGetastro.a763,
								Constants.Retfull, objConstants
										.strLanguageToBeUsed()));
		strNet1 = objGetastro.GetAstroString(objGetastro.a871, Constants
				.Retfull, objConstants.strLanguageToBeUsed());

		// Adds getValue() from fifteen verdicts, the ten scored above plus Dasa Sandhi, Kuja
		// comparison, Papa Samyom, Shashta Ashtama and Eka Nakshathra. Only poruDasa has a null
		// check; any other null verdict would throw here. Aaya, Sama Sapthama, Rana Ranee and
		// Multi Shashta Ashtama are not part of this total.
		double netlatest = poruRASI.getValue()+poruRasyadhip.getValue() + poruVasyam.getValue()
				+ poruDeergham.getValue()
				+ poruDinam.getValue() + poruMahen.getValue()
				+ poruGana.getValue() + poruYoni.getValue()
				+ poruReju.getValue() + poruDeha.getValue() 
				+ (poruDasa != null ? poruDasa.getValue() : 0)
				+ poruCompare.getValue()
				+ poruPapasa.getValue() 
				+ poruSamaPa.getValue() 
				+ poruEka.getValue();
	
		// Raises a negative sum, which getValue() terms can produce, to zero before banding.
		if (netlatest <= 0) {
			netlatest = .0;
		}

		int net1;
		

		// Bands for the fifteen-value total: 6 or less gives 1, above 12 gives 3, otherwise 2. For
		// example, 9.5 falls in band 2, and exactly 12 is still band 2.
		if (netlatest <= 6) {
			net1 = 1;
		} else if (netlatest > 12) {
			net1 = 3;
		} else {
			net1 = 2;
		}

		String strport = "";
		// Each band adds one verdict label: band 1 uses a762, band 2 a763 and band 3 a761, the
		// same mapping as the ten-check score.
		switch (net1) {
		case 1:

			strport = strport
					+ objGetastro.GetAstroString(Getastrostring.a762, Constants.Retfull,
							objConstants.strLanguageToBeUsed());

			break;
		case 2:

			strport = strport
					+ objGetastro.GetAstroString(Getastrostring.a763, Constants.Retfull,
							objConstants.strLanguageToBeUsed());
			break;
		case 3:

			strport = strport
					+ objGetastro.GetAstroString(Getastrostring.a761, Constants.Retfull,
							objConstants.strLanguageToBeUsed());
			break;
		default:

		}
		// resPorutham becomes the a875 heading, then ": ", then the band label; setall shows it in
		// txtResult.
		resPorutham = objGetastro.GetAstroString(objGetastro.a875, Constants
				.Retfull, objConstants.strLanguageToBeUsed());
		resPorutham = resPorutham + ": " + strport;

	}

}
