/*
 * Takes two birth charts held by JdpPorutham and runs a series of PoruthamAS comparisons on them.
 * Each result is shown as a localized, colour-coded verdict beside a tappable label, together with
 * an out-of-10 total, a rating word and an overall result line. onCreateView binds the views,
 * sizes fonts and popups from the screen and wires the click listeners, then calls doingBack to
 * compute every result into fields, then setall to paint those fields into the views. That order
 * matters because setall only reads what doingBack has stored. The two charts live in static
 * fields, so all instances of this fragment share them.
 */
package astrology.compatibility.online;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;

/**
 * All UI references and computed results are instance fields; within this class doingBack and
 * setall are called only from onCreateView, so the values shown are those computed when the view
 * was created.
 */
public class DisPorutham extends Fragment {

    /**
     * Most labels come in pairs, a heading such as txtRasi and its verdict view such as
     * txtRasiValue. onCreateView gives both views of a pair the same click listener, so tapping
     * either one opens the same explanation.
     */
    TextView txtmain, txtmain1, txtboy, txtgril, txtPapaBoy, txtPapaGril, txtRasi, txtRasyadhip, txtVasyam, txtDeergham
            , txtDinam, txtMahendra, txtGanam, txtYoni, txtRejjuDosham, txtVedham, txtKujaDosham, txtDasaSandhi, txtPapamSamyom, txtShashtamsaDoham
            , txtEkanakshathraDoham, txtRanaRanieYogam, txtSamaSapthamaYogam, txtNakshathrPorutham, txtDhoshangal, txtResult, txtDasaSandhiValue
            , txtPapamSamyomValue, txtShashtamsaDohamValue, txtEkanakshathraDohamValue, txtYoniValue, txtanukoolaYogangal, txtRasiValue
            , txtRasyadhipValue, txtVasyamValue, txtDeerghamValue, txtDinamValue, txtMahendraValue, txtGanamValue
            , txtRejjuDoshamValue, txtVedhamValue, txtKujaDoshamValue, txtRanaRanieYogamValue, txtSamaSapthamaYogamValue, txtAyadosham, txtAyadoshavalue
            , txtMultiastama, txtMultiastamaValue;
    String strBoyname, strGirlName;
    EditText edtBoyname, edtGirlName;
    public static final int DIALOG_LOAD_PROGRESS = 0;
    /**
     * Comparison results filled by doingBack and read by setall, netValOutof10 and the two score
     * sums. poruDasa is the one that may stay null, when its check throws a ParseException.
     */
    PoruthamAS.Poruthams poruRASI, poruRasyadhip, poruVasyam, poruDeergham
            , poruDinam, poruMahen, poruGana, poruYoni,
            poruPapasa, poruDasa, poruEka, poruReju, poruDeha, poruCompare, poruRani, poruAya,
            poruSama, poruSamaPa, poruMultiastama;
    private ProgressDialog mProgressDialog;
    /**
     * intGrilBoy is the show/hide state toggled by Papa (0 means the next call shows, 1 means it
     * hides). chartDim is the pixel length of the shorter screen side, used as popup width and
     * passed to chart HTML generation.
     */
    public int intGrilBoy = 0, chartDim = 0;
    public static SQLiteDatabase db_jdp;
    /**
     * chartDimFont is the shorter screen side in inches and selects fontfactHead and html;
     * fontadded is the base label size from Constants plus fontfactHead.
     */
    public double fontfact = 0, screenWidthinInche, screenHeightinInche, chartDimFont;
    public int fontfactHead = 0, fontadded, screenWidthInPix, screenHeightInPix;
    /**
     * Each array is filled with 32 values by Bala.MakeDChart for one chart in doingBack, then both
     * are handed to ConvChartToHTML2.
     */
    int[] intChartArayBoy = new int[32];
    int[] intChartArayGril = new int[32];
    /**
     * Font size step of 0, 1 or 2, added to the HTML font size in both popups and passed to chart
     * HTML conversion.
     */
    int html = 0;
    /**
     * This one PoruthamAS instance runs every check in doingBack, and the click listeners later
     * read detail texts from it (strMsg, strBoypapa, strGrilpapa, strBoyKujDosham,
     * strGrilKujDosham).
     */
    PoruthamAS objPoruthamAS = new PoruthamAS();
    Context mContext;
    Getastrostring objGetastrostring = new Getastrostring();
    /**
     * Localized strings loaded in doingBack. Each ...code / ...full pair comes from one string
     * key, read once with Constants.Retcode and once with Constants.Retfull, and serves as popup
     * header and popup body respectively.
     */
    String strYoni, strPapamSamyom, strVedham, strVasyam, strDasaSandhi, strRasi, strRejjuDosham, strKujaDosham, strDeergham, strRasyadhip
            , strShaahtamsaDosham, strRasiAdipcode, strRasicode, strRanaRnie, strRasiAdipfull, strGanam
            , strDirchafull, strDircharacode, strShamacode, strShamafull, strEkanakshathra, strDinnafull, strMaherafull
            , strDinnacode, strMaheracode, strRasifull, strAyafull, strAyacode, strDinam, strGanafull
            , strGanacode, strMahendra, strYonifull, strYonicode, strVayafull, strVayacode, strEganafull
            , strEganacode, strRajufull, strRajucode, strVedafull, strVedacode, strSamasaptfull, strSamasaptcode, Dhoshastr
            , strAyadosham, strSamaSapthama, anukoolaYogas, strNet, strNetValue, strNet1, strNetvalue1;
    String resPorutham;
    String strmultiastama;

    String NakshathrPorutham;
    convcharttohtml objconvcharttohtml = new convcharttohtml();
    Getastrostring objGetastro = new Getastrostring();
    Constants objConstants = new Constants();
    Bala objBala = new Bala();

    Rdms objRdms = new Rdms();
    String strBoyChart;
    /**
     * Default texts written by setall into the four heading views that onCreateView hides.
     */
    String strkujboy = "Boy", strkujgril = "Girl";
    Setbox objSetbox = new Setbox();
    JdpPorutham objCheckPorutham = new JdpPorutham();

    public int VisibleDasa = 0;
    /**
     * Static, so the charts are shared by every fragment instance and by any code reading
     * DisPorutham.objChartfemale or objChartMale. doingBack replaces both references with the
     * charts held by objCheckPorutham. The Chart and Place objects are inner-class instances
     * created from this single ComputeAChart.
     */
    static ComputeAChart objComputeAChart = new ComputeAChart();
    public static ComputeAChart.Chart objChartfemale = objComputeAChart.new Chart(), objChartMale = objComputeAChart.new Chart();
    ComputeAChart.Place objPlaceMale = objComputeAChart.new Place();
    ComputeAChart.Place objPlaceFemale = objComputeAChart.new Place();

    /**
     * Builds and fills the screen in one pass: inflate and bind, measure the display, choose font
     * steps, attach popup listeners, compute all results with doingBack and paint them with setall
     * before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Context is taken from the parent container, so this fragment must be inflated with a
        // non-null container. Every later dialog and text box call uses this mContext.
        mContext = container.getContext();
        // Layout is inflated without attaching to the container; the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.activity_dis_porutham, container, false);
        // Heading views: most receive underlined, tappable text in setall and open an explanation
        // popup when clicked.
        txtmain = (TextView) view.findViewById(R.id.textViewid_totalmo);
        txtmain1 = (TextView) view.findViewById(R.id.textViewid_total1);
        txtboy = (TextView) view.findViewById(R.id.TextViewid_boyq);
        txtgril = (TextView) view.findViewById(R.id.TextViewid_grilq);
        txtPapaBoy = (TextView) view.findViewById(R.id.TextViewid_boypapa);
        txtPapaGril = (TextView) view.findViewById(R.id.TextViewid_papagril);
        txtRasi = (TextView) view.findViewById(R.id.TextViewid_Rasi);
        txtRasyadhip = (TextView) view.findViewById(R.id.TextViewid_Rasyadhip);
        txtVasyam = (TextView) view.findViewById(R.id.TextViewid_Vasyam);
        txtDeergham = (TextView) view.findViewById(R.id.TextViewid_Deergham);
        txtDinam = (TextView) view.findViewById(R.id.TextViewid_Dinam);
        txtMahendra = (TextView) view.findViewById(R.id.TextViewid_Mahendra);
        txtGanam = (TextView) view.findViewById(R.id.TextViewid_Ganam);
        txtYoni = (TextView) view.findViewById(R.id.TextViewid_Yoni);
        txtRejjuDosham = (TextView) view.findViewById(R.id.TextViewid_RejjuDosham);
        txtVedham = (TextView) view.findViewById(R.id.TextViewid_Vedham);
        txtKujaDosham = (TextView) view.findViewById(R.id.TextViewid_KujaDosham);
        txtDasaSandhi = (TextView) view.findViewById(R.id.TextViewid_DasaSandhi);
        txtPapamSamyom = (TextView) view.findViewById(R.id.TextViewid_PapamSamyom);
        txtShashtamsaDoham = (TextView) view.findViewById(R.id.TextViewid_Shashtamsa);
        txtEkanakshathraDoham = (TextView) view.findViewById(R.id.TextViewid_Ekanhakshathra);
        txtRanaRanieYogam = (TextView) view.findViewById(R.id.TextViewid_RanaRanieYogam);
        txtSamaSapthamaYogam = (TextView) view.findViewById(R.id.textViewid_SamaSapthamaYogam);

        // Verdict views: their text and colour are set only by SetPorutham, driven by the results
        // computed in doingBack.
        txtRasiValue = (TextView) view.findViewById(R.id.TextViewid_Rasivalue);
        txtRasyadhipValue = (TextView) view.findViewById(R.id.TextViewid_RasyadhipValue);
        txtVasyamValue = (TextView) view.findViewById(R.id.TextViewid_VasyamValue);
        txtDeerghamValue = (TextView) view.findViewById(R.id.TextViewid_DeerghamValue);
        txtDinamValue = (TextView) view.findViewById(R.id.TextViewid_DinamValue);
        txtMahendraValue = (TextView) view.findViewById(R.id.TextViewid_MahendraValue);
        txtGanamValue = (TextView) view.findViewById(R.id.TextViewid_GanamValue);
        txtYoniValue = (TextView) view.findViewById(R.id.TextViewid_YoniValue);
        txtRejjuDoshamValue = (TextView) view.findViewById(R.id.TextViewid_RejjuDoshamValue);
        txtVedhamValue = (TextView) view.findViewById(R.id.TextViewid_VedhamValue);
        txtKujaDoshamValue = (TextView) view.findViewById(R.id.TextViewid_KujaDoshamValue);
        txtDasaSandhiValue = (TextView) view.findViewById(R.id.TextViewid_DasaSandhiValue);
        txtPapamSamyomValue = (TextView) view.findViewById(R.id.TextViewid_PapamSamyomValue);
        txtShashtamsaDohamValue = (TextView) view.findViewById(R.id.TextViewid_ShashtamsaValue);
        txtEkanakshathraDohamValue = (TextView) view.findViewById(R.id.TextViewid_EkanhakshathraValue);
        // txtResult shows the overall rating line, txtNakshathrPorutham, txtDhoshangal and
        // txtanukoolaYogangal are section headings, and txtmain/txtmain1 hold the two totals.
        txtResult = (TextView) view.findViewById(R.id.textViewid_result);
        txtNakshathrPorutham = (TextView) view.findViewById(R.id.TextViewid_RasiNakshathraPoruthm);
        txtDhoshangal = (TextView) view.findViewById(R.id.TextViewid_Dhoshangal);
        txtanukoolaYogangal = (TextView) view.findViewById(R.id.textViewid_anukoolaYogangal);
        txtAyadosham = (TextView) view.findViewById(R.id.TextViewid_Ayadosham);
        txtAyadoshavalue = (TextView) view.findViewById(R.id.TextViewid_AyaValue);
        txtMultiastama = (TextView) view.findViewById(R.id.textViewid_Multiasta);
        txtMultiastamaValue = (TextView) view.findViewById(R.id.textViewid_Multiastavalue);
        txtRanaRanieYogamValue = (TextView) view.findViewById(R.id.TextViewid_RanaRanieYogamValue);
        txtSamaSapthamaYogamValue = (TextView) view.findViewById(R.id.TextViewid_SamaSapthamaYogamValue);

        // The display is measured in both pixels and inches, where inches are pixels divided by
        // the density in dots per inch on that axis; for example 1080 px at 420 xdpi gives about
        // 2.57 inches.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        screenWidthinInche = (dm.widthPixels / dm.xdpi);
        screenHeightinInche = (dm.heightPixels / dm.ydpi);
        screenWidthInPix = dm.widthPixels;
        screenHeightInPix = dm.heightPixels;
        // The chart is sized by the shorter screen side
        chartDim = screenHeightInPix;
        // Either test is enough to pick the width. A portrait 1080 x 1920 screen gives chartDim
        // 1080 and takes chartDimFont from the width in inches. A landscape screen whose width
        // exceeds its height in both units keeps chartDim = screenHeightInPix and uses the height
        // in inches.
        if (screenWidthinInche < screenHeightinInche || screenWidthInPix < screenHeightInPix) {
            chartDim = screenWidthInPix;
            chartDimFont = screenWidthinInche;
        } else {
            chartDimFont = screenHeightinInche;
        }
        // Four non-overlapping bands over chartDimFont set the header font step and HTML font
        // step. Up to 2.5 inches gives 0 and 0, above 2.5 up to 3.0 gives 5 and 1, and above 3.0
        // gives 10 and 2. For example 2.8 inches yields fontfactHead 5 and html 1, so fontadded
        // becomes the Constants size plus 5.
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
        // fontadded is the size for nearly every text box here. Section headings and totals add 2,
        // the result line adds 3 and popup headers add 5.
        fontadded = objConstants.Fontsize() + fontfactHead;
        // These four heading views start hidden even though setall still writes text into them;
        // Papa is the method that can flip a pair back to visible.
        txtboy.setVisibility(View.GONE);
        txtgril.setVisibility(View.GONE);
        txtPapaBoy.setVisibility(View.GONE);
        txtPapaGril.setVisibility(View.GONE);
        // Each listener reads the code/full string fields when clicked, not when attached. Those
        // fields are filled by doingBack further down in this method, so taps, which can only
        // arrive after onCreateView returns, see the loaded texts.
        txtRasi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRasicode, strRasifull, screenHeightinInche);
            }
        });
        txtRasiValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRasicode, strRasifull, screenHeightinInche);
            }
        });
        txtRasyadhip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRasiAdipcode, strRasiAdipfull, screenHeightinInche);
            }
        });
        txtRasyadhipValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRasiAdipcode, strRasiAdipfull, screenHeightinInche);
            }
        });
        txtVasyam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strVayacode, strVayafull, screenHeightinInche);
            }
        });
        txtVasyamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strVayacode, strVayafull, screenHeightinInche);
            }
        });
        txtMahendra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strMaheracode, strMaherafull, screenHeightinInche);
            }
        });
        txtMahendraValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strMaheracode, strMaherafull, screenHeightinInche);
            }
        });
        txtGanam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strGanacode, strGanafull, screenHeightinInche);
            }
        });

        txtGanamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strGanacode, strGanafull, screenHeightinInche);
            }
        });
        txtYoni.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strYonicode, strYonifull, screenHeightinInche);
            }
        });
        txtYoniValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strYonicode, strYonifull, screenHeightinInche);
            }
        });
        txtDinam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDinnacode, strDinnafull, screenHeightinInche);
            }
        });
        txtDinamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDinnacode, strDinnafull, screenHeightinInche);
            }
        });
        txtDeergham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDircharacode, strDirchafull, screenHeightinInche);
            }
        });
        txtDeerghamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDircharacode, strDirchafull, screenHeightinInche);
            }
        });
        txtRejjuDosham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRajucode, strRajufull, screenHeightinInche);
            }
        });
        txtRejjuDoshamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strRajucode, strRajufull, screenHeightinInche);
            }
        });
        txtVedham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strVedacode, strVedafull, screenHeightinInche);
            }
        });
        txtVedhamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strVedacode, strVedafull, screenHeightinInche);
            }
        });
        txtEkanakshathraDoham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strEganacode, strEganafull, screenHeightinInche);
            }
        });
        txtEkanakshathraDohamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strEganacode, strEganafull, screenHeightinInche);
            }
        });
        txtShashtamsaDoham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strShamacode, strShamafull, screenHeightinInche);
            }
        });
        txtShashtamsaDohamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strShamacode, strShamafull, screenHeightinInche);
            }
        });
        txtSamaSapthamaYogam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strSamasaptcode, strSamasaptfull, screenHeightinInche);
            }
        });
        txtSamaSapthamaYogamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strSamasaptcode, strSamasaptfull, screenHeightinInche);
            }
        });
        txtAyadosham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strAyacode, strAyafull, screenHeightinInche);
            }
        });
        txtAyadoshavalue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strAyacode, strAyafull, screenHeightinInche);
            }
        });
        // The Dasa Sandhi heading is fixed once here in a final local so the anonymous listeners
        // can capture it. The body is objPoruthamAS.strMsg, read at click time, after doingBack
        // has run the PoruthamAS checks.
        final String strDasaSan = objGetastrostring.GetAstroString(Getastrostring.a881, Constants.Retfull, objConstants.strLanguageToBeUsed());
        txtDasaSandhi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDasaSan, objPoruthamAS.strMsg, screenHeightinInche);
            }
        });
        txtDasaSandhiValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup(strDasaSan, objPoruthamAS.strMsg, screenHeightinInche);
            }
        });
        // The Papa Samyom value and label listeners build identical popups. Two person headings
        // are made by substituting one shared localized word into the "<>" placeholder of two
        // template strings. Each person's details are taken from objPoruthamAS with newlines
        // turned into <br>, because popupDetail inserts them into HTML where plain newlines would
        // not break lines.
        txtPapamSamyomValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strChild, strGirl, strGrilPapa, strBoyPapa, string;
                string = objGetastrostring.GetAstroString(Getastrostring.a882, Constants.Retfull, objConstants.strLanguageToBeUsed());
                strChild = objGetastrostring.GetAstroString(Getastrostring.a1282, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1283, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                // strBoypapa is dereferenced directly, so objPoruthamAS must have set it before
                // this click; doingBack runs PapaSamyom before any tap can happen.
                strBoyPapa = objPoruthamAS.strBoypapa.replace("\n", "<br>");
                strGirl = objGetastrostring.GetAstroString(Getastrostring.a1281, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1283, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                strGrilPapa = objPoruthamAS.strGrilpapa.replace("\n", "<br>");
                popupDetail(string, strGirl, strChild, strGrilPapa, strBoyPapa);
            }
        });
        txtPapamSamyom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strChild, strGirl, strGrilPapa, strBoyPapa, string;
                string = objGetastrostring.GetAstroString(Getastrostring.a882, Constants.Retfull, objConstants.strLanguageToBeUsed());
                strChild = objGetastrostring.GetAstroString(Getastrostring.a1282, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1283, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                strBoyPapa = objPoruthamAS.strBoypapa.replace("\n", "<br>");

                strGirl = objGetastrostring.GetAstroString(Getastrostring.a1281, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1283, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                strGrilPapa = objPoruthamAS.strGrilpapa.replace("\n", "<br>");

                popupDetail(string, strGirl, strChild, strGrilPapa, strBoyPapa);
            }
        });
        // The Kuja Dosham listeners follow the same shape as the Papa Samyom ones. They fill the
        // "<>" placeholders with a different localized word and take their details from
        // strBoyKujDosham and strGrilKujDosham, again with newlines converted to <br>.
        txtKujaDoshamValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strChild, strGirl, strGrilPapa, strBoyPapa, string;
                strChild = objGetastrostring.GetAstroString(Getastrostring.a1282, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1284, Constants.Retfull, objConstants.strLanguageToBeUsed()));

                strBoyPapa = objPoruthamAS.strBoyKujDosham.replace("\n", "<br>");

                strGirl = objGetastrostring.GetAstroString(Getastrostring.a1281, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1284, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                strGrilPapa = objPoruthamAS.strGrilKujDosham.replace("\n", "<br>");
                string = objGetastrostring.GetAstroString(Getastrostring.a883, Constants.Retfull, objConstants.strLanguageToBeUsed());

                popupDetail(string, strGirl, strChild, strGrilPapa, strBoyPapa);
            }
        });
        txtKujaDosham.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strChild, strGirl, strGrilPapa, strBoyPapa, string;
                string = objGetastrostring.GetAstroString(Getastrostring.a883, Constants.Retfull, objConstants.strLanguageToBeUsed());

                strChild = objGetastrostring.GetAstroString(Getastrostring.a1282, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1284, Constants.Retfull, objConstants.strLanguageToBeUsed()));

                strBoyPapa = objPoruthamAS.strBoyKujDosham.replace("\n", "<br>");

                strGirl = objGetastrostring.GetAstroString(Getastrostring.a1281, Constants.Retfull, objConstants.strLanguageToBeUsed())
                        .replace("<>", objGetastrostring.GetAstroString(Getastrostring.a1284, Constants.Retfull, objConstants.strLanguageToBeUsed()));
                strGrilPapa = objPoruthamAS.strGrilKujDosham.replace("\n", "<br>");

                popupDetail(string, strGirl, strChild, strGrilPapa, strBoyPapa);
            }
        });

        // doingBack must come first: setall only reads the strings and poru results that doingBack
        // stores, so reversing the calls would paint the views before any value exists.
        doingBack();
        setall();

        return view;
    }

    /**
     * Maps one result onto its verdict view. The five localized labels are looked up on every
     * call, then the matching enum value picks text and colour: green for Uthamam, yellow for
     * Madhyamam, red for Adhamam, red with padding spaces on a yellow background for Neecham, and
     * pink for Absent. A null or any value without a branch leaves the view as it was. That is
     * what happens to the Dasa Sandhi view when its check failed.
     */
    public void SetPorutham(PoruthamAS.Poruthams poru, TextView txtValue) {
        String strUthamam, strMadhyamam, strAdhamam, strNeecham, strAbsent;
        strUthamam = objGetastrostring.GetAstroString(Getastrostring.a761, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strMadhyamam = objGetastrostring.GetAstroString(Getastrostring.a763, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strAdhamam = objGetastrostring.GetAstroString(Getastrostring.a762, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strNeecham = objGetastrostring.GetAstroString(Getastrostring.a760, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strAbsent = objGetastrostring.GetAstroString(Getastrostring.a1236, Constants.Retfull, objConstants.strLanguageToBeUsed());
        if (poru == PoruthamAS.Poruthams.Uthamam)
            objSetbox.SetTextBox(mContext, txtValue, strUthamam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#009900");
        if (poru == PoruthamAS.Poruthams.Madhyamam)
            objSetbox.SetTextBox(mContext, txtValue, strMadhyamam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FFFF00");
        if (poru == PoruthamAS.Poruthams.Adhamam)
            objSetbox.SetTextBox(mContext, txtValue, strAdhamam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF0000");
        // Neecham is the only branch that changes the background, setting it to opaque yellow; the
        // other branches leave the background as it is.
        if (poru == PoruthamAS.Poruthams.Neecham) {
            objSetbox.SetTextBox(mContext, txtValue, " " + strNeecham + " ", objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF0000");
            txtValue.setBackgroundColor(0xFFFFFF00);
        }
        if (poru == PoruthamAS.Poruthams.Absent)
            objSetbox.SetTextBox(mContext, txtValue, strAbsent, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FF66FF");
    }

    /**
     * Toggles the visibility of a heading/detail pair, using intGrilBoy as the state. From 0 both
     * views become VISIBLE and the flag becomes 1; otherwise both become GONE and the flag returns
     * to 0. The one flag is shared by every pair passed in, so toggling one pair sets the
     * direction of the next call for any other pair.
     */
    public void Papa(TextView txtgrilq, TextView txtPapaGril) {
        try {
            if (intGrilBoy == 0) {
                txtgrilq.setVisibility(View.VISIBLE);
                txtPapaGril.setVisibility(View.VISIBLE);
                intGrilBoy = 1;
            } else {
                txtgrilq.setVisibility(View.GONE);
                txtPapaGril.setVisibility(View.GONE);
                intGrilBoy = 0;

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Weights one result for the out-of-10 total: Uthamam counts 1.0, Madhyamam 0.5, and
     * everything else, including null, counts 0.0. Ten results are summed in doingBack, so the
     * total runs from 0.0 to 10.0; for example six Uthamam and two Madhyamam give 7.0.
     */
    public double netValOutof10(PoruthamAS.Poruthams poru) {
        double porNetValue = 0.0;
        if (PoruthamAS.Poruthams.Uthamam == poru)
            porNetValue = 1.0;
        else if (PoruthamAS.Poruthams.Madhyamam == poru)
            porNetValue = 0.5;
        return porNetValue;
    }

    /**
     * Shows a cancelable dialog anchored to the bottom of the screen, with header in a text box
     * and body rendered as HTML in a WebView. All sizing comes from screenHeightInPix and
     * chartDim, set in onCreateView, so this must not run before that measurement.
     */
    public void popup(String header, String body, double screenHeightinInche) {
        final Dialog dialog = new Dialog(mContext, R.style.datedialogstyle);
        dialog.setContentView(R.layout.popup);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;

        // The window is 60% of the screen height and the WebView inside it 50%; with
        // screenHeightInPix 1920 that is 1152 px and 960 px, leaving room for the header and OK
        // button.
        wlp.height = (int) (0.60 * screenHeightInPix);
        // Assigning FLAG_DIM_BEHIND replaces every other flag set on the window.
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(wlp);
        TextView txtHead = (TextView) dialog.findViewById(R.id.textViewid_popuphead);
        // The header is five steps larger than the label size and drawn in white.
        objSetbox.SetTextBox(mContext, txtHead, header, objConstants.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");
        WebView webView2 = (WebView) dialog.findViewById(R.id.webViewid_popup);
        webView2.setBackgroundColor(0xffcccccc);
        webView2.getLayoutParams().height = (int) (0.50 * screenHeightInPix);
        webView2.getSettings().setBuiltInZoomControls(true);
        RelativeLayout rlPopup = (RelativeLayout) dialog.findViewById(R.id.linearlayoutid_popup);
        // The popup content is as wide as the shorter screen side, matching the chart width used
        // elsewhere.
        rlPopup.getLayoutParams().width = chartDim;
        // The page declares an @font-face pointing at the asset font so body text renders in the
        // app's font with a dark background and white text. body is inserted unescaped, so callers
        // may pass markup such as <br>.
        String strHtml = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>" +
                "<style type='text/css'>@font-face {font-family:" + objConstants.FontNameHtml() + ";src: url('file:///android_asset/"
                + objConstants.FontUrlHtml() + "');}td {vertical-align: middle; }body {font-family: '" + objConstants.FontNameHtml()
                + "'; background-color: #3E3E3E; color: white; }</style><body>";

        // The HTML font size is the base from Constants plus the html step chosen in onCreateView,
        // 0 to 2.
        int fonttoAdd = objConstants.FontSizeHtml() + html;
        String fontname = objConstants.FontNameHtml();
        strHtml = strHtml + "<table align='center' border='0' cellspacing='0' cellpadding='2' width='100%'>" +
                "<tr><td align='left' width='100%'><font face='" + fontname + "' size='" + fonttoAdd
                + "'>" + body + "</td></tr>" + "</table></body></html>";
        webView2.loadDataWithBaseURL(
                "file:///android_asset/" + objConstants.FontUrlHtml(), strHtml, "text/html", "utf-8", null);
        // The OK button cancels the dialog; because setCancelable(true) was set, back or an
        // outside tap may also close it depending on the theme.
        Button btnOk = (Button) dialog.findViewById(R.id.imageButtonid_popup);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }

        });
        dialog.show();
    }

    /**
     * Same dialog as popup but with the mydialogstyle theme and four HTML rows instead of one.
     * Rows appear in the order body2, body3, body, body4. The listeners in onCreateView pass
     * (heading, strGirl, strChild, strGrilPapa, strBoyPapa), so the page reads strGirl,
     * strGrilPapa, strChild, strBoyPapa from top to bottom.
     */
    public void popupDetail(String header, String body2, String body, String body3, String body4) {
        final Dialog dialog = new Dialog(mContext, R.style.mydialogstyle);

        dialog.setContentView(R.layout.popup);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Same 60% window height and 50% WebView height as popup, so both dialogs take the same
        // space on screen.
        wlp.height = (int) (0.60 * screenHeightInPix);
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(wlp);
        TextView txtHead = (TextView) dialog.findViewById(R.id.textViewid_popuphead);
        objSetbox.SetTextBox(mContext, txtHead, header, objConstants.TYPEFACE_XY(), fontadded + 5, 0, 0, "", "#FFFFFF");
        WebView webView2 = (WebView) dialog.findViewById(R.id.webViewid_popup);
        webView2.setBackgroundColor(0xffcccccc);
        webView2.getLayoutParams().height = (int) (0.50 * screenHeightInPix);
        webView2.getSettings().setBuiltInZoomControls(true);
        RelativeLayout rlPopup = (RelativeLayout) dialog.findViewById(R.id.linearlayoutid_popup);
        rlPopup.getLayoutParams().width = chartDim;
        String strHtml = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>" +
                "<style type='text/css'>@font-face {font-family:" + objConstants.FontNameHtml() + ";src: url('file:///android_asset/"
                + objConstants.FontUrlHtml() + "');}td {vertical-align: middle; }body {font-family: '" + objConstants.FontNameHtml()
                + "'; background-color: #3E3E3E; color: white; }</style><body>";

        int fonttoAdd = objConstants.FontSizeHtml() + html;
        String fontname = objConstants.FontNameHtml();
        // Each row repeats the same font tag and size, so all four parts render alike; the
        // argument order above, not the parameter order, decides what appears where.
        strHtml = strHtml + "<table align='center' border='0' cellspacing='0' cellpadding='2' width='100%'>" +
                "<tr><td align='left' width='100%'><font face='" + fontname + "' size='" + fonttoAdd
                + "'>" + body2 + "</td></tr>"
                + "<tr><td align='left' width='100%'><font face='" + fontname + "' size='" + fonttoAdd
                + "'>" + body3 + "</td></tr>"
                + "<tr><td align='left' width='100%'><font face='" + fontname + "' size='" + fonttoAdd
                + "'>" + body + "</td></tr>"
                + "<tr><td align='left' width='100%'><font face='" + fontname + "' size='" + fonttoAdd
                + "'>" + body4 + "</td></tr>"
                + "</table></body></html>";
        webView2.loadDataWithBaseURL(
                "file:///android_asset/" + objConstants.FontUrlHtml(), strHtml, "text/html", "utf-8", null);
        Button btnOk = (Button) dialog.findViewById(R.id.imageButtonid_popup);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }

        });
        dialog.show();
    }

    /**
     * Paints the computed state into the views. Section headings are amber, underlined, at
     * fontadded+2. Tappable labels are cyan and underlined. Then come the two totals and the
     * overall rating, followed by one SetPorutham call per verdict view. The labels drawn
     * underlined in cyan are exactly those given a click listener in onCreateView;
     * txtRanaRanieYogam and txtMultiastama are plain white and have none.
     */
    public void setall() {
        objSetbox.SetTextBox(mContext, txtNakshathrPorutham, NakshathrPorutham, objConstants.TYPEFACE_XY(), fontadded + 2, 0, 0, Constants.underline, "#FFCC66");
        objSetbox.SetTextBox(mContext, txtMultiastama, strmultiastama, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox(mContext, txtDhoshangal, Dhoshastr, objConstants.TYPEFACE_XY(), fontadded + 2, 0, 0, Constants.underline, "#FFCC66");
        objSetbox.SetTextBox(mContext, txtanukoolaYogangal, anukoolaYogas, objConstants.TYPEFACE_XY(), fontadded + 2, 0, 0, Constants.underline, "#FFCC66");
        // SetTextBox1 takes 12 plus fontfactHead rather than fontadded, so these four hidden
        // headings scale only with the screen band, giving 12, 17 or 22.
        objSetbox.SetTextBox1(mContext, txtboy, strkujboy, 12 + fontfactHead, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox1(mContext, txtgril, strkujgril, 12 + fontfactHead, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox1(mContext, txtPapaBoy, strkujboy, 12 + fontfactHead, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox1(mContext, txtPapaGril, strkujgril, 12 + fontfactHead, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtRasi, strRasi, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtAyadosham, strAyadosham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtRasyadhip, strRasyadhip, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtVasyam, strVasyam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtDeergham, strDeergham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtDinam, strDinam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtMahendra, strMahendra, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtGanam, strGanam, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtYoni, strYoni, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtRejjuDosham, strRejjuDosham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtVedham, strVedham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtKujaDosham, strKujaDosham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtDasaSandhi, strDasaSandhi, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtPapamSamyom, strPapamSamyom, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtShashtamsaDoham, strShaahtamsaDosham, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtEkanakshathraDoham, strEkanakshathra, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");
        objSetbox.SetTextBox(mContext, txtRanaRanieYogam, strRanaRnie, objConstants.TYPEFACE_XY(), fontadded, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox(mContext, txtSamaSapthamaYogam, strSamaSapthama, objConstants.TYPEFACE_XY(), fontadded, 0, 0, Constants.underline, "#67FCED");

        // The first total reads as "label: value/10 " using strNetValue, formatted in doingBack.
        // The second shows the rating word chosen from that same out-of-10 score.
        objSetbox.SetTextBox(mContext, txtmain, strNet + ": " + strNetValue + "/10 ", objConstants.TYPEFACE_XY(), fontadded + 2, 0, 0, "", "#58FAAC");
        objSetbox.SetTextBox(mContext, txtmain1, strNet1 + ": " + strNetvalue1, objConstants.TYPEFACE_XY(), fontadded + 2, 0, 0, "", "#58FAAC");
        objSetbox.SetTextBox(mContext, txtResult, resPorutham, objConstants.TYPEFACE_XY(), fontadded + 3, 0, 0, "", "#FFCC66");
        // Verdict views are filled one per result. Note the pairings that differ by name: poruDeha
        // fills the Vedham view, poruCompare the Kuja Dosham view, poruPapasa the Papa Samyom
        // view, poruSamaPa the Shashtamsa view and poruEka the Ekanakshathra view.
        SetPorutham(poruRASI, txtRasiValue);
        SetPorutham(poruRasyadhip, txtRasyadhipValue);
        SetPorutham(poruVasyam, txtVasyamValue);
        SetPorutham(poruDeergham, txtDeerghamValue);
        SetPorutham(poruDinam, txtDinamValue);
        SetPorutham(poruMahen, txtMahendraValue);
        SetPorutham(poruGana, txtGanamValue);
        SetPorutham(poruYoni, txtYoniValue);
        SetPorutham(poruRani, txtRanaRanieYogamValue);
        SetPorutham(poruAya, txtAyadoshavalue);
        // poruDasa may be null here; SetPorutham then matches no branch and leaves
        // txtDasaSandhiValue as inflated.
        SetPorutham(poruDasa, txtDasaSandhiValue);
        SetPorutham(poruSama, txtSamaSapthamaYogamValue);
        SetPorutham(poruReju, txtRejjuDoshamValue);
        SetPorutham(poruDeha, txtVedhamValue);
        SetPorutham(poruCompare, txtKujaDoshamValue);
        SetPorutham(poruPapasa, txtPapamSamyomValue);
        SetPorutham(poruSamaPa, txtShashtamsaDohamValue);
        SetPorutham(poruEka, txtEkanakshathraDohamValue);
        SetPorutham(poruMultiastama, txtMultiastamaValue);
    }

    /**
     * Computes everything setall displays. It takes both charts from objCheckPorutham and loads
     * localized headings and popup texts in the current language. It then runs each PoruthamAS
     * check with the female chart first and the male chart second. From those results it derives
     * the out-of-10 total with its rating word, a second fifteen-part sum with its rating, and
     * HTML for both charts.
     */
    public void doingBack() {
        // Overwrites the static chart fields, so every instance and any reader of these statics
        // now sees the charts from objCheckPorutham.
        objChartfemale = objCheckPorutham.objChartfemale;
        objChartMale = objCheckPorutham.objChartMale;

        // Section headings and labels are fetched with Retfull in whatever language
        // strLanguageToBeUsed reports at this moment; a later language change does not refresh
        // them until onCreateView runs again.
        NakshathrPorutham = objGetastrostring.GetAstroString(Getastrostring.a879, Constants.Retfull, objConstants.strLanguageToBeUsed());

        Dhoshastr = objGetastrostring.GetAstroString(Getastrostring.a880, Constants.Retfull, objConstants.strLanguageToBeUsed());
        anukoolaYogas = objGetastrostring.GetAstroString(Getastrostring.a1234, Constants.Retfull, objConstants.strLanguageToBeUsed());
        // Each popup topic is read twice with the same key: Retcode gives the short text used as
        // popup header and Retfull the long text used as popup body.
        strRasifull = objGetastrostring.GetAstroString(objGetastrostring.a1372, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRasicode = objGetastrostring.GetAstroString(objGetastrostring.a1372, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strRasiAdipfull = objGetastrostring.GetAstroString(objGetastrostring.a1373, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRasiAdipcode = objGetastrostring.GetAstroString(objGetastrostring.a1373, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strVayafull = objGetastrostring.GetAstroString(objGetastrostring.a1374, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strVayacode = objGetastrostring.GetAstroString(objGetastrostring.a1374, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strMaherafull = objGetastrostring.GetAstroString(objGetastrostring.a1375, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strMaheracode = objGetastrostring.GetAstroString(objGetastrostring.a1375, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strGanafull = objGetastrostring.GetAstroString(objGetastrostring.a1376, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strGanacode = objGetastrostring.GetAstroString(objGetastrostring.a1376, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strYonifull = objGetastrostring.GetAstroString(objGetastrostring.a1377, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strYonicode = objGetastrostring.GetAstroString(objGetastrostring.a1377, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strDinnafull = objGetastrostring.GetAstroString(objGetastrostring.a1378, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strDinnacode = objGetastrostring.GetAstroString(objGetastrostring.a1378, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strRajufull = objGetastrostring.GetAstroString(objGetastrostring.a1380, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRajucode = objGetastrostring.GetAstroString(objGetastrostring.a1380, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strDirchafull = objGetastrostring.GetAstroString(Getastrostring.a1379, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strDircharacode = objGetastrostring.GetAstroString(Getastrostring.a1379, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strVedafull = objGetastrostring.GetAstroString(Getastrostring.a1381, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strVedacode = objGetastrostring.GetAstroString(Getastrostring.a1381, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strEganafull = objGetastrostring.GetAstroString(objGetastrostring.a1382, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strEganacode = objGetastrostring.GetAstroString(objGetastrostring.a1382, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strSamasaptfull = objGetastrostring.GetAstroString(objGetastrostring.a1384, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strSamasaptcode = objGetastrostring.GetAstroString(objGetastrostring.a1384, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strShamafull = objGetastrostring.GetAstroString(Getastrostring.a1383, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strShamacode = objGetastrostring.GetAstroString(Getastrostring.a1383, Constants.Retcode, objConstants.strLanguageToBeUsed());
        strAyafull = objGetastrostring.GetAstroString(Getastrostring.a1385, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strAyacode = objGetastrostring.GetAstroString(Getastrostring.a1385, Constants.Retcode, objConstants.strLanguageToBeUsed());

        // From here the label texts for setall are loaded; several keys are shared with other
        // places, for example a883 also supplies the Kuja Dosham popup heading and a881 the Dasa
        // Sandhi heading.
        strRasi = objGetastrostring.GetAstroString(Getastrostring.a167, Constants.Retfull, objConstants.strLanguageToBeUsed());//rasi porutham
        strmultiastama = objGetastrostring.GetAstroString(Getastrostring.a1303, Constants.Retfull, objConstants.strLanguageToBeUsed());

        strAyadosham = objGetastrostring.GetAstroString(Getastrostring.a1386, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRasyadhip = objGetastrostring.GetAstroString(Getastrostring.a885, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strVasyam = objGetastrostring.GetAstroString(Getastrostring.a886, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strDeergham = objGetastrostring.GetAstroString(Getastrostring.a889, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strDinam = objGetastrostring.GetAstroString(Getastrostring.a888, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strMahendra = objGetastrostring.GetAstroString(Getastrostring.a887, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strGanam = objGetastrostring.GetAstroString(Getastrostring.a151, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strYoni = objGetastrostring.GetAstroString(Getastrostring.a153, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRejjuDosham = objGetastrostring.GetAstroString(Getastrostring.a890, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strVedham = objGetastrostring.GetAstroString(Getastrostring.a891, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strKujaDosham = objGetastrostring.GetAstroString(Getastrostring.a883, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strDasaSandhi = objGetastrostring.GetAstroString(Getastrostring.a881, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strPapamSamyom = objGetastrostring.GetAstroString(Getastrostring.a882, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strShaahtamsaDosham = objGetastrostring.GetAstroString(Getastrostring.a892, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strEkanakshathra = objGetastrostring.GetAstroString(Getastrostring.a894, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strRanaRnie = objGetastrostring.GetAstroString(Getastrostring.a1233, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strSamaSapthama = objGetastrostring.GetAstroString(Getastrostring.a1235, Constants.Retfull, objConstants.strLanguageToBeUsed());

        // Every check here receives the female chart first and the male chart second;
        // AayaVyayaPorutham, CompareKujaDosham and PapaSamyom also take fixed extra arguments.
        poruAya = objPoruthamAS.AayaVyayaPorutham(objChartfemale, objChartMale, 0, 0);//aayadosham
        poruRASI = objPoruthamAS.RasiPorutham(objChartfemale, objChartMale);
        poruRasyadhip = objPoruthamAS.RasyadhipaPorutham(objChartfemale, objChartMale);
        poruVasyam = objPoruthamAS.VasyaPorutham(objChartfemale, objChartMale);
        poruSama = objPoruthamAS.SamaSapthamaYogam(objChartfemale, objChartMale);//yogam
        poruDeergham = objPoruthamAS.DeerghaPorutham(objChartfemale, objChartMale);
        poruDinam = objPoruthamAS.DinaPorutham(objChartfemale, objChartMale);
        poruMahen = objPoruthamAS.MahendraPorutham(objChartfemale, objChartMale);
        poruGana = objPoruthamAS.GanaPorutham(objChartfemale, objChartMale);
        poruYoni = objPoruthamAS.YoniPorutham(objChartfemale, objChartMale);
        poruReju = objPoruthamAS.RajjuDosham(objChartfemale, objChartMale);
        poruDeha = objPoruthamAS.VedhaDosham(objChartfemale, objChartMale);
        poruRani = objPoruthamAS.RanaRaneeYogam(objChartfemale, objChartMale);//yogam
        poruMultiastama = objPoruthamAS.MultiShashtaAshtamaDosh(objChartfemale, objChartMale);
        // poruDasa starts null and stays null if DasaSandhiDosham1 throws a ParseException. The
        // stack trace is printed and computation continues; the sum below counts a null as 0 and
        // SetPorutham leaves its view unchanged.
        poruDasa = null;
        try {
            poruDasa = objPoruthamAS.DasaSandhiDosham1(objChartfemale, objChartMale);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These calls run after the other checks; the detail texts that the Kuja and Papa Samyom
        // listeners read from objPoruthamAS are taken when a tap happens, which is after all of
        // this has finished.
        poruCompare = objPoruthamAS.CompareKujaDosham(objChartfemale, objChartMale, false, "", false, "", true, true);
        poruPapasa = objPoruthamAS.PapaSamyom(objChartfemale, objChartMale, 0.0, "", 0.0, "", true, true);
        poruSamaPa = objPoruthamAS.ShashtaAshtamaDosh(objChartfemale, objChartMale);
        poruEka = objPoruthamAS.EkaNakshathraDosham(objChartfemale, objChartMale);

        // Score out of 10 from the ten main poruthams
        double dblNetval = netValOutof10(poruRASI) + netValOutof10(poruRasyadhip) + netValOutof10(poruVasyam)
                + netValOutof10(poruDeergham) + netValOutof10(poruDinam)
                + netValOutof10(poruMahen) + netValOutof10(poruGana) + netValOutof10(poruYoni)
                + netValOutof10(poruReju) + netValOutof10(poruDeha);

        // The displayed total is floored at 0.0 before it is formatted.
        if (dblNetval <= 0.0) {
            dblNetval = 0.0;
        }

        // The total is formatted with the pattern "0.0" and shown by setall as strNetValue
        // followed by "/10".
        strNetValue = objRdms.customFormat1(dblNetval, "0.0");
        strNet = objGetastrostring.GetAstroString(Getastrostring.a870, Constants.Retfull, objConstants.strLanguageToBeUsed());

        // Rating bands on the out-of-10 total: 3.0 or less takes the a762 string, above 6.0 the
        // a761 string, and anything between takes the a763 string. These are the same keys
        // SetPorutham uses for Adhamam, Uthamam and Madhyamam. For example 3.0 falls in the lowest
        // band, 4.5 in the middle and 6.5 in the top.
        if (dblNetval <= 3.0)
            strNetvalue1 = objGetastrostring.GetAstroString(Getastrostring.a762, Constants.Retfull, objConstants.strLanguageToBeUsed());
        else if (dblNetval > 6.0)
            strNetvalue1 = objGetastrostring.GetAstroString(Getastrostring.a761, Constants.Retfull, objConstants.strLanguageToBeUsed());
        else strNetvalue1 = objGetastrostring.GetAstroString(Getastrostring.a763, Constants.Retfull, objConstants.strLanguageToBeUsed());
        strNet1 = objGetastrostring.GetAstroString(Getastrostring.a871, Constants.Retfull, objConstants.strLanguageToBeUsed());

        // The second score adds getValue() of fifteen results: the ten scored above plus Dasa
        // Sandhi, the Kuja comparison, Papa Samyom, Shashtamsa and Ekanakshathra. A null poruDasa
        // contributes 0. poruAya, poruSama, poruRani and poruMultiastama are displayed but not
        // summed here.
        double astroValue = poruRASI.getValue()
                + poruRasyadhip.getValue()
                + poruVasyam.getValue()
                + poruDeergham.getValue()
                + poruDinam.getValue()
                + poruMahen.getValue()
                + poruGana.getValue()
                + poruYoni.getValue()
                + poruReju.getValue()
                + poruDeha.getValue()
                + (poruDasa != null ? poruDasa.getValue() : 0)
                + poruCompare.getValue()
                + poruPapasa.getValue()
                + poruSamaPa.getValue()
                + poruEka.getValue();

        // A negative sum is floored to 0.0, which places it in the lowest band.
        if (astroValue <= 0) {
            astroValue = 0.0;
        }
        int selectedAshtakoota = 0;

        // Bands on the fifteen-part sum: up to 6.0 gives 1, above 6.0 up to 12.0 gives 2, above
        // 12.0 gives 3. For example a sum of 8.5 gives 2 and 12.0 still gives 2.
        if (astroValue <= 6.0) {
            selectedAshtakoota = 1;
        } else if (astroValue <= 12.0) {
            selectedAshtakoota = 2;
        } else {
            selectedAshtakoota = 3;
        }

        // selectedAshtakoota is always 1, 2 or 3 from the branches above, so one label is always
        // chosen. Band 1 takes the a762 string, band 2 a763 and band 3 a761, again matching the
        // Adhamam, Madhyamam and Uthamam labels.
        String strAshtakoota = "";
        if (selectedAshtakoota != 0) {
            if (selectedAshtakoota == 1) {
                strAshtakoota = "" + objGetastrostring.GetAstroString(Getastrostring.a762, Constants.Retfull, objConstants.strLanguageToBeUsed());
            } else if (selectedAshtakoota == 2) {
                strAshtakoota = "" + objGetastrostring.GetAstroString(Getastrostring.a763, Constants.Retfull, objConstants.strLanguageToBeUsed());
            } else if (selectedAshtakoota == 3) {
                strAshtakoota = "" + objGetastrostring.GetAstroString(Getastrostring.a761, Constants.Retfull, objConstants.strLanguageToBeUsed());
            }
        }

        // resPorutham becomes "heading: rating" and is shown in txtResult by setall at
        // fontadded+3.
        resPorutham = objGetastrostring.GetAstroString(Getastrostring.a875, Constants.Retfull, objConstants.strLanguageToBeUsed());
        resPorutham = resPorutham + ": " + strAshtakoota;

        // Both charts are converted into 32-entry arrays with MakeDChart, passing 1 as the second
        // argument for both. Each chart gets a heading of the form "rasi heading<br>(person
        // heading)", using <br> because the heading is rendered as HTML.
        String strRasiHead = objGetastro.GetAstroString(Getastrostring.a167, Constants.Retfull, objConstants.strLanguageToBeUsed());
        objBala.MakeDChart(objChartMale, 1, intChartArayBoy);
        objBala.MakeDChart(objChartfemale, 1, intChartArayGril);
        String strGirlHead = objGetastrostring.GetAstroString(Getastrostring.a175, Constants.Retfull, objConstants.strLanguageToBeUsed());
        String strChartGirl = strRasiHead + "<br>(" + strGirlHead + ")";
        String strBoyHead = objGetastrostring.GetAstroString(Getastrostring.a174, Constants.Retfull, objConstants.strLanguageToBeUsed());
        String strChartBoy = strRasiHead + "<br>(" + strBoyHead + ")";

        // The boy's data and heading come first and the girl's second, together with the html font
        // step and chartDim; the HTML built from them is stored in strBoyChart.
        strBoyChart = objconvcharttohtml.ConvChartToHTML2(strChartBoy, strChartGirl, intChartArayBoy, intChartArayGril, false, html, chartDim, objChartMale, objChartfemale);
    }
}
