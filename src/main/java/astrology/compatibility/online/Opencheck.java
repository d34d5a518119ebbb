/*
 * Collects birth date, time, place and a DST flag for a boy and a girl, then hands them to the
 * JdpPorutham screen for a compatibility check. onCreate fills both halves of the form from
 * SharedPreferences, wires the pickers, the city filter lists and the buttons, and turns each
 * chosen city into a latitude, longitude and time-zone line from the Places table of the local
 * SQLite database. Each side's preferences hold a "year/month/day/hour/minute/dst" string and a
 * place name. The Check button runs SetPoruthamValu, which writes the edited values back to those
 * preferences and into public static fields, starts JdpPorutham and finishes. Single people can be
 * saved to, updated in and reopened from the casts table, and couples can be listed, opened and
 * deleted from the poruthams table. Most database methods open the shared static db_jdp handle
 * themselves and close it before returning.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Opencheck extends Activity {
    /**
     * Chart objects used to create Place instances, because Place is an inner class and needs an
     * enclosing ComputeAChart instance.
     */
    static ComputeAChart objComputeAChartBoy = new ComputeAChart();
    static ComputeAChart objComputeAChartGirl = new ComputeAChart();
    /**
     * The resolved birthplaces. onCreate sets them from the stored city, and SetPoruthamValu sets
     * them again just before JdpPorutham starts, so they carry the place on screen when Check was
     * pressed. setPlace replaces them with Places built from its own fresh chart.
     */
    public static ComputeAChart.Place objPlaceMainBoy = objComputeAChartBoy.new Place();
    public static ComputeAChart.Place objPlaceMainGirl = objComputeAChartGirl.new Place();
    /**
     * Place detail text built by setAllValue in the form " (9°59'N, 76°17'E, +5.30) ", leading
     * space and parentheses included. Only the copy shown on screen has them stripped.
     */
    public static String strplaceDetailsBoy;
    public static String strplaceDetailsGirl;
    /**
     * Date parts for each side. The month is held 1-based (Calendar.MONTH plus one), so every
     * DatePickerDialog call subtracts 1 again.
     */
    public static int mYearBoy;
    public static int mMonthBoy;
    public static int mDayBoy;
    public static int mYearGirl;
    public static int mMonthGirl;
    public static int mDayGirl;
    /**
     * hourVBoy is the 12-hour figure shown in the time field, and hourVBoypass keeps the 24-hour
     * hour of day. The pickers and every Calendar built for saving use hourVBoypass, because
     * splitting the text field into digits loses am and pm. For 15:05, hourVBoy is 3, hourVBoypass
     * is 15 and amPmVBoy is "pm".
     */
    public static int hourVBoy;
    public static int hourVBoypass;
    public static int MiniteVBoy;
    public static String amPmVBoy;
    public static int hourVGirl;
    public static int hourVGirlpass;
    public static int MiniteVGirl;
    public static String amPmVGirl;
    /**
     * City names currently chosen for each side. setPlace and setAllValue look them up in Places,
     * and they are saved to the placeBoy and placeGirl preferences and to cast_Place.
     */
    public static String strSpPlaceSelectedValBoy;
    public static String strSpDSTSelectedValBoy;
    public static String strSpPlaceSelectedValGirl;
    public static String strSpDSTSelectedValGirl;
    /**
     * DST flags, 0 or 1, kept in step with the checkboxes. They are written as the sixth field of
     * the stored date-time string and as cast_DST.
     */
    public static int intDstSelBoy;
    public static int intDstSelGirl;
    /**
     * One database handle shared by every method. Each opener overwrites it, and most methods
     * close it before returning, so code running between two of them finds it closed.
     */
    public static SQLiteDatabase db_jdp;
    /**
     * Birth moments read from preferences in onCreate. They seed the date and time fields, and
     * this class does not read them again once those are filled.
     */
    public static Date dtOutputBoy;
    public static Date dtOutputGirl;
    /**
     * Managed-dialog ids used by showDialog, onCreateDialog and onPrepareDialog. Each id gets one
     * cached dialog, created on first use.
     */
    public static final int DIALOG_LOAD_PROGRESS = 0;
    public static final int DATE_DIALOG_ID_GIRL = 1;
    public static final int DATE_DIALOG_ID_BOY = 2;
    public static final int TIME_DIALOG_ID_GIRL = 999;
    public static final int TIME_DIALOG_ID_BOY = 998;
    /**
     * Pieces of the date and time text after splitting on every non-digit. "05/03/1990" gives 05,
     * 03 and 1990. "03:05: pm" gives 03 and 05, because split drops the trailing empty pieces.
     */
    public static String[] arraydateBoy;
    public static String[] arraytimeBoy;
    public static String[] arraydateGirl;
    public static String[] arraytimeGirl;
    public static int SecondsVBoy;
    public static int SecondsVGirl;
    /**
     * Values parsed from the on-screen fields when saving or checking. submitHourBoy and
     * submitHourGirl hold the 12-hour figure from the text. The Calendar calls do not use them and
     * take hourVBoypass or hourVGirlpass instead.
     */
    public static int submitSecondsBoy;
    public static int submitSecondsGirl;
    public static int submitYearBoy;
    public static int submitMonthBoy;
    public static int submitDayBoy;
    public static int submitHourBoy;
    public static int submitMinuteBoy;
    public static int submitYearGirl;
    public static int submitMonthGirl;
    public static int submitDayGirl;
    public static int submitHourGirl;
    public static int submitMinuteGirl;

    /**
     * Length of the text in the saved-list search box, used as the prefix length when filtering
     * names.
     */
    int textsaveLength = 0;
    CustomAdapterMF adapterDelectMF;
    CustomAdapter adapterDelect;
    SharedPreferences.Editor editor1;
    LayoutInflater inflater;
    ListView listHoroscope;
    /**
     * horoscopOne is the full list loaded from the database for the open dialog. horoscopSerach is
     * the filtered copy the adapters display. Every position taken from a list click or from
     * checkBoxState therefore indexes horoscopSerach, not horoscopOne.
     */
    ArrayList<HashMap<String, Object>> horoscopOne;
    ArrayList<HashMap<String, Object>> horoscopSerach;
    EditText edtSaveSerach;
    Button btnSaveDelect, btnSaveCancel;
    LinearLayout linearSaveDelect;
    /*Use For CheckBox*/
    boolean[] checkBoxState;
    Button btnBoySave, btnGirlSave;
    TextView txtdobGirl;
    EditText edtGirlPlace;
    EditText edtdobGirl;
    TextView txttobGirl;
    EditText edttobGirl;
    TextView txtpobGirl;
    Button btnOpenGril;
    Button btnOpenBoy;
    ImageButton btnNewPlaceGirl, btnNewPlaceBoy;
    CheckBox cbDstBoy, cbDstGirl;
    TextView txtPlaceDetailsGirl, txtPlaceDetailsBoy, txtGirlStr, txtBoyStr;
    Button btnCheck, btnCancel;
    SharedPreferences shareDstValuecv, shareIdBoy, shareIdGirl;
    SharedPreferences.Editor editorDstValuec, editorPlace;
    LinearLayout linearGirlPLace, linearBoyPlace;
    TextView txtdobBoy;
    EditText edtBoyPlace;
    EditText edtdobBoy;
    TextView txttobBoy;
    EditText edttobBoy;
    TextView txtpobBoy;
    /**
     * Every city name from the Places table, sorted, captured once in onCreate. Both place filters
     * search this array, so rows added to Places after onCreate do not appear until the screen is
     * created again.
     */
    private String[] listview_names;
    List<String> lablesGirl;
    private ListView listGirlPlace;
    private ListView listBoyPlace;
    ArrayAdapter<String> dataAdapterBoy;
    ArrayAdapter<String> dataAdapterGirl;
    /**
     * Backing lists for the two place adapters. The filters clear and refill them on every
     * keystroke.
     */
    private ArrayList<String> array_sortBoy;
    private ArrayList<String> array_sortGril;
    /**
     * Length of the place text at the last filter, used as the prefix length.
     */
    int textlengthBoy = 0;
    int textlengthGril = 0;
    /**
     * Spinner created by onCreateDialog for DIALOG_LOAD_PROGRESS.
     */
    private ProgressDialog mProgressDialog;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    private InterstitialAd interstitial;

    /**
     * fontfactHead is added to label font sizes and to the place-detail size, and html records the
     * same screen-size bucket as 0, 1 or 2. chartDim is the screen side chosen in onCreate, in
     * pixels, and every width on this screen is a fraction of it. chartDimFont is that same side
     * in inches.
     */
    public double fontfact = 0.0;
    public int fontfactHead = 0;
    public double chartDimFont;
    public int chartDim;
    public int screenHeightInPix;
    /**
     * Font size for the place-detail line: Constants.Fontsize() minus 2, plus fontfactHead.
     */
    float sizePlacedetails;
    public String strMainFontSize, strMainLanguage;
    SharedPreferences.Editor editorFontSize, editorLanguage, editorDate;
    RadioButton rdEnglish;
    RadioGroup rdFontsize, rdLanguage, rdLanguageDemo;
    public int html;
    Setbox objSetbox = new Setbox();
    Constants objConstants = new Constants();
    Getastrostring objGetastrostring = new Getastrostring();
    SlashMainActivity objMainMobilejyothisham = new SlashMainActivity();
    /**
     * Tags passed to setAllValue. Only an exact match with strGirl fills the girl's detail string;
     * any other value fills the boy's.
     */
    public String strBoy = "Boy";
    public String strGirl = "Girl";
    SetAds objsetAds = new SetAds();

    /**
     * Builds the form in a fixed order. Views are bound and widths scaled, the city list is read
     * (which closes the database), the place lists and filters are wired and the labels styled.
     * Only then are both sides filled from preferences. The place watchers are attached before the
     * fields are filled, so the setText calls that fill them also run the filters, which need
     * listview_names and the adapters to exist already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_porutham);
        btnBoySave = (Button) findViewById(R.id.buttonId_BoySave);
        btnGirlSave = (Button) findViewById(R.id.buttonId_GirlSave);
        txtdobGirl = (TextView) findViewById(R.id.textViewid_dobGirl);
        edtdobGirl = (EditText) findViewById(R.id.editTextid_dobGirl);
        txttobGirl = (TextView) findViewById(R.id.textViewid_timeGirl);
        edttobGirl = (EditText) findViewById(R.id.editTextid_timeGirl);
        txtpobGirl = (TextView) findViewById(R.id.textViewid_placeGirl);
        btnNewPlaceGirl = (ImageButton) findViewById(R.id.buttonid_newplaceGirl);
        txtPlaceDetailsGirl = (TextView) findViewById(R.id.textViewPlaceDetails_idGirl);
        txtGirlStr = (TextView) findViewById(R.id.textViewGirlStr);
        txtBoyStr = (TextView) findViewById(R.id.textViewBoyStr);
        // Opens the saved list with "2". That selects casts rows whose cast_Sex is '2', the value
        // SavePoruthamGril writes, and a pick is loaded into the girl's fields.
        btnOpenGril = (Button) findViewById(R.id.Buttonid_OpenDataBoy);

		/*Open Grl*/
        btnOpenGril.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openGrilBoyDetails("2");
            }
        });
        // Opens the saved list with "1": boy rows from casts, loaded into the boy's fields.
        btnOpenBoy = (Button) findViewById(R.id.buttonid_OpenDataGrils);
		/*open Boy*/
        btnOpenBoy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openGrilBoyDetails("1");
            }
        });
        LinearLayout linearMainId = (LinearLayout) findViewById(R.id.Linearid_main);
        txtdobBoy = (TextView) findViewById(R.id.textViewid_dobBoy);
        edtdobBoy = (EditText) findViewById(R.id.editTextid_dobBoy);
        txttobBoy = (TextView) findViewById(R.id.textViewid_timeBoy);
        edttobBoy = (EditText) findViewById(R.id.editTextid_timeBoy);
        txtpobBoy = (TextView) findViewById(R.id.textViewid_placeBoy);
        btnNewPlaceBoy = (ImageButton) findViewById(R.id.buttonid_newplaceBoy);

        cbDstBoy = (CheckBox) findViewById(R.id.checkBoxBoydst_id);
        cbDstGirl = (CheckBox) findViewById(R.id.checkBoxGrilDst_id);
        txtPlaceDetailsBoy = (TextView) findViewById(R.id.textViewPlaceDetails_idBoy);
        btnCheck = (Button) findViewById(R.id.buttonCheck_id);
        btnCancel = (Button) findViewById(R.id.buttonCancelFromPorutham_id);
        edtGirlPlace = (EditText) findViewById(R.id.editTextid_GrilPlace);
        edtBoyPlace = (EditText) findViewById(R.id.editTextid_BoyPlace);
        listGirlPlace = (ListView) findViewById(R.id.listViewid_GrilPlace);
        listBoyPlace = (ListView) findViewById(R.id.listViewid_BoyPlace);
        linearBoyPlace = (LinearLayout) findViewById(R.id.linearlayout_placeBoy);
        linearGirlPLace = (LinearLayout) findViewById(R.id.linearlayout_placeGril);


		/*AD*/
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

		/*Set ADs*/
        LinearLayout linearSetADs = (LinearLayout) findViewById(R.id.linearSetADs);
        // Puts the banner ads into linearSetADs. The interstitial above is loaded separately and
        // is shown only from the Check button.
        objsetAds.SetAds(getApplicationContext(), linearSetADs);


        // Physical size in inches is pixels divided by dots per inch. A 1080 by 1920 screen at 420
        // dpi on both axes gives x of about 2.57 and y of about 4.57. The else branch below then
        // picks the width: chartDimFont 2.57 and chartDim 1080.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        double x = metrics.widthPixels / metrics.xdpi;
        double y = metrics.heightPixels / metrics.ydpi;
        int screenWidthInPix = metrics.widthPixels;
        screenHeightInPix = metrics.heightPixels;
        // Size the layout by the shorter screen side
        if (!(x < y) && screenWidthInPix >= screenHeightInPix) {
            chartDimFont = y;
            chartDim = screenHeightInPix;
        } else {
            chartDimFont = x;
            chartDim = screenWidthInPix;
        }

        // Buckets the chosen side in inches. Up to 2.5 gives fontfactHead 0 and html 0, above 2.5
        // up to 3.0 gives 5 and 1, and above 3.0 gives 10 and 2. The 2.57-inch example lands in
        // the middle bucket, so labels become 12 + 5 = 17 and headings 14 + 5 = 19. The single &
        // evaluates both sides but gives the same result as && here.
        if (chartDimFont <= 2.25) {
            fontfactHead = 0;
            html = 0;
        }
        if (chartDimFont > 2.25 & chartDimFont <= 2.5) {
            fontfactHead = 0;
            html = 0;
        }
        if (chartDimFont > 2.5 & chartDimFont <= 3.0) {
            fontfactHead = 5;
            html = 1;
        }
        if (chartDimFont > 3.0) {
            fontfactHead = 10;
            html = 2;
        }


        // The same size computation is repeated before each side is filled, so the detail lines of
        // both sides use one value.
        sizePlacedetails = objConstants.Fontsize() - 2;
        sizePlacedetails = sizePlacedetails + fontfactHead;
        String retVedicAye = objGetastrostring.GetAstroString(objGetastrostring.a176, objConstants.Retfull, objConstants.strLanguageToBeUsed());
        retVedicAye += Constants.strversion;
        String strVedic = objGetastrostring.GetAstroString(objGetastrostring.a192, objConstants.Retfull, objConstants.strLanguageToBeUsed());
        ViewGroup.LayoutParams layoutParamsMain = linearMainId.getLayoutParams();
        // Every width is a fraction of chartDim. Labels and the new-place button get 15%, date and
        // place fields 40%, and the time field and DST checkbox 30%. With chartDim 1080 that is
        // 162, 432 and 324 pixels.
        layoutParamsMain.width = chartDim;
        txtdobGirl.getLayoutParams().width = (int) (chartDim * 0.15);
        edtdobGirl.getLayoutParams().width = (int) (chartDim * 0.4);
        txttobGirl.getLayoutParams().width = (int) (chartDim * 0.15);
        edttobGirl.getLayoutParams().width = (int) (chartDim * 0.3);
        txtpobGirl.getLayoutParams().width = (int) (chartDim * 0.15);
        edtGirlPlace.getLayoutParams().width = (int) (chartDim * 0.4);
        btnNewPlaceGirl.getLayoutParams().width = (int) (chartDim * 0.15);
        cbDstGirl.getLayoutParams().width = (int) (chartDim * 0.3);


        txtdobBoy.getLayoutParams().width = (int) (chartDim * 0.15);
        edtdobBoy.getLayoutParams().width = (int) (chartDim * 0.4);
        txttobBoy.getLayoutParams().width = (int) (chartDim * 0.15);
        edttobBoy.getLayoutParams().width = (int) (chartDim * 0.3);
        txtpobBoy.getLayoutParams().width = (int) (chartDim * 0.15);
        edtBoyPlace.getLayoutParams().width = (int) (chartDim * 0.4);
        btnNewPlaceBoy.getLayoutParams().width = (int) (chartDim * 0.15);
        cbDstBoy.getLayoutParams().width = (int) (chartDim * 0.3);

	/*open or creat database*/
        try {
            // A failure to open is only logged, and db_jdp keeps its previous value.
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        /** Girl Place Intialize*/
        SharedPreferences shareGrilPlace = getSharedPreferences("placeGirl", Context.MODE_PRIVATE);
        // Reads every city name once for both place lists. getAllLabels closes db_jdp, which is
        // why each later database method opens it again.
        lablesGirl = getAllLabels();
/*Save*/
        btnBoySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SavePoruthamBoy();
            }
        });

        // Both save buttons open a name dialog that inserts or updates a single casts row for that
        // side, using the values currently on screen.
        btnGirlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SavePoruthamGril();
            }
        });


        // Each touch event calls showDialog for the girl's time picker. Returning false lets the
        // EditText handle the event as well.
        edttobGirl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showDialog(TIME_DIALOG_ID_GIRL);
                return false;
            }
        });

        edttobBoy.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showDialog(TIME_DIALOG_ID_BOY);
                return false;
            }
        });

        // The boy's place list starts hidden and opens when the field is touched or clicked. Both
        // handlers clear the field and the detail line. Clearing the text runs the filter with an
        // empty prefix, which matches every name, so the list reopens with all cities.
        linearBoyPlace.setVisibility(View.GONE);
        listBoyPlace.setVisibility(View.GONE);
        edtBoyPlace.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                linearBoyPlace.setVisibility(View.VISIBLE);
                listBoyPlace.setVisibility(View.VISIBLE);
                edtBoyPlace.setText("");
                txtPlaceDetailsBoy.setText("");

                return false;
            }
        });

        edtBoyPlace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                linearBoyPlace.setVisibility(View.VISIBLE);
                listBoyPlace.setVisibility(View.VISIBLE);
                edtBoyPlace.setText("");
                txtPlaceDetailsBoy.setText("");

            }
        });

        // The same city array backs both sides. Each adapter gets its own ArrayList copy, so the
        // two filters can clear and refill their lists independently.
        listview_names = lablesGirl.toArray(new String[lablesGirl.size()]);
        array_sortBoy = new ArrayList<String>(Arrays.asList(listview_names));
        dataAdapterBoy = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, array_sortBoy);
        listBoyPlace.setAdapter(dataAdapterBoy);
        // Forwarding the event to the list and returning true keeps the list's own scrolling and
        // item taps working, while the parent is told not to take the gesture.
        listBoyPlace.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });
        // The position is looked up through listBoyPlace, whose adapter is the latest filtered one
        // set by AppendList, so the name matches the row tapped. Setting the field's text reruns
        // the filter on the full name, but the list is hidden right after. setAllValue then fills
        // the boy's detail line and strplaceDetailsBoy, and the soft keyboard is closed.
        listBoyPlace.setOnItemClickListener(new OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                strSpPlaceSelectedValBoy = (String) listBoyPlace.getItemAtPosition(position);
                edtBoyPlace.setText("" + strSpPlaceSelectedValBoy);
                listBoyPlace.setVisibility(View.GONE);
                linearBoyPlace.setVisibility(View.GONE);
                setAllValue(txtPlaceDetailsBoy, strSpPlaceSelectedValBoy, strBoy);
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtBoyPlace.getWindowToken(), 0);

            }
        });

        edtBoyPlace.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Case-insensitive prefix match of the typed text against every city name. Typing
                // "ab" keeps "Abad" and "ABX" but drops "Cab". Names shorter than the text are
                // skipped before subSequence, which would otherwise throw, and an empty field
                // keeps every name.
                textlengthBoy = edtBoyPlace.getText().length();
                array_sortBoy.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    if (textlengthBoy <= listview_names[i].length()) {
                        if (edtBoyPlace.getText().toString().equalsIgnoreCase((String) listview_names[i].subSequence(0, textlengthBoy))) {
                            array_sortBoy.add(listview_names[i]);
                        }
                    }
                }
                // Each keystroke attaches a new adapter over the refilled list. After the first
                // change, dataAdapterBoy, built in onCreate over the same list, is no longer the
                // adapter the ListView uses.
                AppendList(array_sortBoy, listBoyPlace);
            }
        });

        // Holds the boy's last city under "placeBoy". It is read further down, once both sides are
        // being filled.
        SharedPreferences sharePlaceBoy = getSharedPreferences("placeBoy", Context.MODE_PRIVATE);

/**Place Girl */

        linearGirlPLace.setVisibility(View.GONE);
        // The girl's place list mirrors the boy's: hidden at first, cleared and opened by a touch
        // or click, filtered by prefix, and closed when a city is picked.
        listGirlPlace.setVisibility(View.GONE);
        edtGirlPlace.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                linearGirlPLace.setVisibility(View.VISIBLE);
                listGirlPlace.setVisibility(View.VISIBLE);
                edtGirlPlace.setText("");
                txtPlaceDetailsGirl.setText("");

                return false;
            }
        });

        edtGirlPlace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                linearGirlPLace.setVisibility(View.VISIBLE);
                listGirlPlace.setVisibility(View.VISIBLE);
                edtGirlPlace.setText("");
                txtPlaceDetailsGirl.setText("");

            }
        });
        array_sortGril = new ArrayList<String>(Arrays.asList(listview_names));
        dataAdapterGirl = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, array_sortGril);
        listGirlPlace.setAdapter(dataAdapterGirl);
        listGirlPlace.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });
        // Picking a girl's city sets strSpPlaceSelectedValGirl. Through setAllValue with strGirl
        // it also sets strplaceDetailsGirl and the detail line under the field.
        listGirlPlace.setOnItemClickListener(new OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                strSpPlaceSelectedValGirl = (String) listGirlPlace.getItemAtPosition(position);
                edtGirlPlace.setText("" + strSpPlaceSelectedValGirl);
                listGirlPlace.setVisibility(View.GONE);
                linearGirlPLace.setVisibility(View.GONE);
                setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl, strGirl);
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtGirlPlace.getWindowToken(), 0);
            }
        });

        edtGirlPlace.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same case-insensitive prefix filter as the boy's, over the same listview_names
                // array, but into array_sortGril.
                textlengthGril = edtGirlPlace.getText().length();
                array_sortGril.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    if (textlengthGril <= listview_names[i].length()) {
                        if (edtGirlPlace.getText().toString().equalsIgnoreCase((String) listview_names[i].subSequence(0, textlengthGril))) {
                            array_sortGril.add(listview_names[i]);
                        }
                    }
                }
                AppendList(array_sortGril, listGirlPlace);
            }
        });


        // Labels use 12 plus fontfactHead and the two section headings 14 plus fontfactHead, all
        // in white text.
        objSetbox.SetTextBox1(this, txtdobBoy, "dob", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txttobBoy, "time", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txtpobBoy, "place", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, cbDstBoy, "dst", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, cbDstGirl, "dst", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txtdobGirl, "dob", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txttobGirl, "time", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txtpobGirl, "place", 12 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txtGirlStr, " Girl's Details ", 14 + fontfactHead, 0, 0, "", "#FFFFFF");
        objSetbox.SetTextBox1(this, txtBoyStr, " Boy's Details ", 14 + fontfactHead, 0, 0, "", "#FFFFFF");

		/*Boy*/
        SharedPreferences shareDateValueBoy = getSharedPreferences("shareDateValueBoy", Context.MODE_PRIVATE);
        SharedPreferences shareDateValueGirl = getSharedPreferences("shareDateValueGirl", Context.MODE_PRIVATE);
        // When the key is absent, getString returns the same "0" literal passed to it, so the ==
        // test is true. A string for the current moment with DST 0 is then written, which gives
        // the split below its six fields on the first run.
        if (shareDateValueBoy.getString("shareDateValueBoy", "0") == "0") {
            Calendar c = Calendar.getInstance();
            String strDefaultDateTime = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.HOUR_OF_DAY) + "/" + c.get(Calendar.MINUTE) + "/" + 0;
            editor1 = getSharedPreferences("shareDateValueBoy", Context.MODE_PRIVATE).edit();
            editor1.putString("shareDateValueBoy", strDefaultDateTime);
            editor1.commit();
            dtOutputBoy = new Date();

        }
        if (shareDateValueGirl.getString("shareDateValueGirl", "0") == "0") {
            Calendar c = Calendar.getInstance();
            String strDefaultDateTime = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.HOUR_OF_DAY) + "/" + c.get(Calendar.MINUTE) + "/" + 0;
            editor1 = getSharedPreferences("shareDateValueGirl", Context.MODE_PRIVATE).edit();
            editor1.putString("shareDateValueGirl", strDefaultDateTime);
            editor1.commit();
            dtOutputGirl = new Date();
        }


        // The girl's string is split on "/" into its six fields. A stored string with fewer fields
        // makes the array access throw, and a non-numeric field makes parseInt throw.
        String strDateTimeGril = shareDateValueGirl.getString("shareDateValueGirl", "0");
        String ArrDobTimeGril[] = strDateTimeGril.split("/");
        int mYearGril = Integer.parseInt(ArrDobTimeGril[0].trim());
        int mMonthGril = Integer.parseInt(ArrDobTimeGril[1].trim());
        int mDayGril = Integer.parseInt(ArrDobTimeGril[2].trim());
        int hourVGril = Integer.parseInt(ArrDobTimeGril[3].trim());
        int MiniteVGril = Integer.parseInt(ArrDobTimeGril[4].trim());
        Calendar now = Calendar.getInstance();
        // Calendar.set with five fields keeps the seconds and milliseconds of the current moment.
        // The girl's Date is rebuilt a few lines below with seconds set to 0.
        now.set(mYearGril, mMonthGril - 1, mDayGril, hourVGril, MiniteVGril);
        intDstSelGirl = Integer.parseInt(ArrDobTimeGril[5].trim());
        dtOutputGirl = now.getTime();
        String strDateTimeBoy = shareDateValueBoy.getString("shareDateValueBoy", "0");
        String ArrDobTimeBoy[] = strDateTimeBoy.split("/");
        int oYearBoy = Integer.parseInt(ArrDobTimeBoy[0].trim());
        int oMonthBoy = Integer.parseInt(ArrDobTimeBoy[1].trim());
        int oDayBoy = Integer.parseInt(ArrDobTimeBoy[2].trim());
        int ohourVBoy = Integer.parseInt(ArrDobTimeBoy[3].trim());
        int oMiniteVBoy = Integer.parseInt(ArrDobTimeBoy[4].trim());
        Calendar oBoy = Calendar.getInstance();
        oBoy.set(oYearBoy, oMonthBoy - 1, oDayBoy, ohourVBoy, oMiniteVBoy);
        intDstSelBoy = Integer.parseInt(ArrDobTimeBoy[5].trim());
        dtOutputBoy = oBoy.getTime();
        // The DST checkboxes start from the stored sixth field. A value of 1 ticks them, and any
        // other value leaves them clear.
        if (intDstSelBoy == 1) {
            cbDstBoy.setChecked(true);
        } else {
            cbDstBoy.setChecked(false);
        }
        if (intDstSelGirl == 1) {

            cbDstGirl.setChecked(true);
        } else {
            cbDstGirl.setChecked(false);
        }
        // Rebuilds dtOutputGirl from its own year, month, day, hour and minute with seconds set to
        // 0, dropping the seconds carried over from now. The milliseconds of the new Calendar
        // still come from the current time.
        Calendar thisday = Calendar.getInstance();
        thisday.setTime(dtOutputGirl);
        int Yearp = thisday.get(Calendar.YEAR);
        int Monthp = thisday.get(Calendar.MONTH);
        int dayp = thisday.get(Calendar.DATE);
        int hr = thisday.get(Calendar.HOUR_OF_DAY);
        int Minutep = thisday.get(Calendar.MINUTE);
        Calendar thisdayG = Calendar.getInstance();
        thisdayG.set(Yearp, Monthp, dayp, hr, Minutep, 0);
        dtOutputGirl = thisdayG.getTime();
        // plflagGirl is written as "1" when the key is absent, using the same literal-identity
        // test as the date block above.
        SharedPreferences flagGirl = getSharedPreferences("plflagGirl", Context.MODE_PRIVATE);
        if (flagGirl.getString("plflagGirl", "0") == "0") {
            String strSpPlaceSelectedValSetDefaultGirl = shareGrilPlace.getString("placeGirl", "Ernakulam");
            editor1 = getSharedPreferences("plflagGirl", Context.MODE_PRIVATE).edit();
            editor1.putString("plflagGirl", "1");
            editor1.commit();
        }
        // Resolves the girl's stored city to a Place, using the default city name when the
        // preference is missing. setPlace itself uses fallback coordinates when the city is not in
        // Places.
        objPlaceMainGirl = setPlace(shareGrilPlace.getString("placeGirl", "Ernakulam"));
        sizePlacedetails = objConstants.Fontsize() - 2;
        sizePlacedetails = sizePlacedetails + fontfactHead;
        // Filling the place field triggers its TextWatcher, which narrows the hidden list to names
        // starting with this city. setAllValue then writes the detail line under the field.
        strSpPlaceSelectedValGirl = shareGrilPlace.getString("placeGirl", "Ernakulam");
        edtGirlPlace.setText("" + strSpPlaceSelectedValGirl);
        setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl, strGirl);

        // The click has already toggled the checkbox. When the shareDstValuecv test sends control
        // to popudst(1), the notice decides the girl's flag. Otherwise intDstSelGirl flips between
        // 0 and 1 to follow the checkbox.
        cbDstGirl.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                shareDstValuecv = getSharedPreferences("shareDstValuecv", Context.MODE_PRIVATE);
                if (shareDstValuecv.getString("shareDstValuecv", "0") == "0" || shareDstValuecv.getString("shareDstValuecv", "0") == null) {
                    popudst(1);
                } else {
                    if (intDstSelGirl == 0) {
                        intDstSelGirl = 1;
                    } else {
                        intDstSelGirl = 0;
                    }
                }
            }
        });
        cbDstBoy.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                shareDstValuecv = getSharedPreferences("shareDstValuecv", Context.MODE_PRIVATE);
                if (shareDstValuecv.getString("shareDstValuecv", "0") == "0" || shareDstValuecv.getString("shareDstValuecv", "0") == null) {
                    popudst(0);
                } else {
                    if (intDstSelBoy == 0) {
                        intDstSelBoy = 1;
                    } else {
                        intDstSelBoy = 0;
                    }
                }
            }
        });

        // Reads the shown date back as day/month/year and opens popupDate on it; "05/03/1990"
        // gives 5, 3 and 1990. popupDate writes its result back into this same field.
        edtdobGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String date = edtdobGirl.getText().toString();
                String[] DateString = date.split("/");
                int dayPop = Integer.parseInt(DateString[0].trim());
                int monthPop = Integer.parseInt(DateString[1].trim());
                int yearPop = Integer.parseInt(DateString[2].trim());
                popupDate(dayPop, monthPop, yearPop, edtdobGirl);
            }
        });

        // Fills the girl's date from dtOutputGirl. The month comes out 0-based and is stored
        // 1-based, and each part is zero-padded, so 5 March 1990 shows as "05/03/1990".
        Calendar clnd = Calendar.getInstance();
        clnd.setTime(dtOutputGirl);
        mYearGirl = clnd.get(Calendar.YEAR);
        String strYearGrl = customFormat(mYearGirl, "0000");

        mMonthGirl = clnd.get(Calendar.MONTH);
        mMonthGirl++;
        String strMonthGrl = customFormat(mMonthGirl, "00");

        mDayGirl = clnd.get(Calendar.DAY_OF_MONTH);
        String strDayGrl = customFormat(mDayGirl, "00");
        updateDisplayGirl(strDayGrl, strMonthGrl, strYearGrl);
        // setCurrentTimeOnViewGirl also reads dtOutputGirl and sets hourVGirlpass, which the time
        // dialog and SetPoruthamValu need. addButtonListenerGirl adds a click listener alongside
        // the touch listener.
        setCurrentTimeOnViewGirl();
        addButtonListenerGirl();


        /*BOY*/
        Calendar BoyC = Calendar.getInstance();
        // The boy's half repeats the girl's steps in the same order. It drops the seconds, marks
        // plflagBoy, then resolves and shows the stored place. Finally it wires the date field and
        // fills the date and time.
        BoyC.setTime(dtOutputBoy);
        int YearpBoy = BoyC.get(Calendar.YEAR);
        int MonthpBoy = BoyC.get(Calendar.MONTH);
        int daypBoy = BoyC.get(Calendar.DATE);
        int hrBoy = BoyC.get(Calendar.HOUR_OF_DAY);
        int MinutepBoy = BoyC.get(Calendar.MINUTE);
        Calendar BoyfinalC = Calendar.getInstance();
        BoyfinalC.set(YearpBoy, MonthpBoy, daypBoy, hrBoy, MinutepBoy, 0);
        dtOutputBoy = BoyfinalC.getTime();
        SharedPreferences flagBoy = getSharedPreferences("plflagBoy", Context.MODE_PRIVATE);
        if (flagBoy.getString("plflagBoy", "0") == "0") {
            String strSpPlaceSelectedValSetDefaultBoy = sharePlaceBoy.getString("placeBoy", "Ernakulam");
            editor1 = getSharedPreferences("plflagBoy", Context.MODE_PRIVATE).edit();
            editor1.putString("plflagBoy", "1");
            editor1.commit();
        }
        objPlaceMainBoy = setPlace(sharePlaceBoy.getString("placeBoy", "Ernakulam"));
        sizePlacedetails = objConstants.Fontsize() - 2;
        sizePlacedetails = sizePlacedetails + fontfactHead;
        strSpPlaceSelectedValBoy = sharePlaceBoy.getString("placeBoy", "Ernakulam");
        edtBoyPlace.setText("" + strSpPlaceSelectedValBoy);
        setAllValue(txtPlaceDetailsBoy, strSpPlaceSelectedValBoy, strBoy);

        edtdobBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String dateBoy = edtdobBoy.getText().toString();
                String[] DateStringBoy = dateBoy.split("/");
                int dayPopBoy = Integer.parseInt(DateStringBoy[0].trim());
                int monthPopBoy = Integer.parseInt(DateStringBoy[1].trim());
                int yearPopBoy = Integer.parseInt(DateStringBoy[2].trim());
                popupDate(dayPopBoy, monthPopBoy, yearPopBoy, edtdobBoy);
            }
        });

        Calendar clndBoy = Calendar.getInstance();
        clndBoy.setTime(dtOutputBoy);
        mYearBoy = clndBoy.get(Calendar.YEAR);
        String strYearBoy = customFormat(mYearBoy, "0000");

        mMonthBoy = clndBoy.get(Calendar.MONTH);
        mMonthBoy++;
        String strMonthBoy = customFormat(mMonthBoy, "00");

        mDayBoy = clndBoy.get(Calendar.DAY_OF_MONTH);
        String strDayBoy = customFormat(mDayBoy, "00");
        updateDisplayBoy(strDayBoy, strMonthBoy, strYearBoy);
        setCurrentTimeOnViewBoy();
        addButtonListenerBoy();


        // Each entry point opens NewPlace with its own "id" extra. The girl's and boy's new-place
        // buttons pass "5" and "6", and the girl's and boy's detail lines pass "3" and "4".
        btnNewPlaceGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent objFrom = new Intent(Opencheck.this, NewPlace.class);
                objFrom.putExtra("id", "5");
                startActivity(objFrom);

            }
        });
        btnNewPlaceBoy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent objFromBoy = new Intent(Opencheck.this, NewPlace.class);
                objFromBoy.putExtra("id", "6");
                startActivity(objFromBoy);
            }
        });

        txtPlaceDetailsGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(Opencheck.this, NewPlace.class);
                in.putExtra("id", "3");
                startActivity(in);

            }
        });

        txtPlaceDetailsBoy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(Opencheck.this, NewPlace.class);
                in.putExtra("id", "4");
                startActivity(in);
            }
        });
        // Check counts presses in SlashMainActivity.CalIndex. When an interstitial is loaded and
        // the new count is a multiple of 5, the ad is shown and this press does not call
        // SetPoruthamValu. Otherwise SetPoruthamValu runs at once, so going from 9 to 10 with an
        // ad loaded shows the ad, while 10 to 11 proceeds. Without a loaded ad, a new request is
        // started before proceeding.
        btnCheck.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // LoadAsync only shows and then dismisses the progress spinner, because its
                // background step returns null right away.
                new LoadAsync().execute();
                SlashMainActivity.CalIndex = SlashMainActivity.CalIndex + 1;
                System.out.println("JdpPorutham.CalIndex===" + SlashMainActivity.CalIndex);
                if (interstitial.isLoaded() == true) {
                    if (SlashMainActivity.CalIndex % 5 == 0) {
                        interstitial.show();
                    } else {
                        SetPoruthamValu();
                    }
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);
                    SetPoruthamValu();
                }
            }

        });

        // Cancel closes the screen without writing anything to preferences.
        btnCancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                finish();
            }
        });


    }

    /**
     * Starts the given activity with a plain Intent and no extras.
     */
    private void goToActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * The form's "New place" button (android:onClick): NewPlace in its plain add mode "2", which
     * stays there after the add instead of opening the results screen.
     */
    public void newplaceaction(View v) {
        startActivity(new Intent(this, NewPlace.class).putExtra("id", "2"));
    }

    /**
     * Returns every city name from Places in ascending order, or an empty list when the table has
     * no rows. It uses db_jdp as onCreate left it and closes it afterwards.
     */
    public List<String> getAllLabels() {
        List<String> labels = new ArrayList<String>();

        String selectQuery = "SELECT city FROM Places ORDER BY city ASC";

        Cursor cursor = db_jdp.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        // closing connection
        cursor.close();
        db_jdp.close();

        // returning lables
        return labels;
    }

    /**
     * Builds a Place for a city name from the Places row whose city equals it. Country,
     * coordinates and time zone start at fallback values, so a city missing from the table keeps
     * its name but gets those values. When several rows match, the last one wins. Each call opens
     * and closes db_jdp and returns a Place from a new ComputeAChart.
     */
    public ComputeAChart.Place setPlace(String strCity) {
        ComputeAChart objNewChart = new ComputeAChart();
        ComputeAChart.Place objnewPlace = objNewChart.new Place();
        String strQuery = "";
        String strCountry = "India", strSqLatitude = "9.9833", strSqLongitude = "76.2833", strSqUseTimeZone = "5.5";
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }

        strQuery = "SELECT country, latitude, longitude, timezone FROM Places WHERE city = ?";
        Cursor cursor1 = db_jdp.rawQuery(strQuery, new String[]{strCity});
        // The else branch also resets the name to the default city; the coordinates already hold
        // the fallback values.
        if (cursor1 != null) {
            // looping through all rows and adding to list
            if (cursor1.moveToFirst()) {
                do {
                    strCountry = cursor1.getString(cursor1.getColumnIndex("country"));
                    strSqLatitude = cursor1.getString(cursor1.getColumnIndex("latitude"));
                    strSqLongitude = cursor1.getString(cursor1.getColumnIndex("longitude"));
                    strSqUseTimeZone = cursor1.getString(cursor1.getColumnIndex("timezone"));

                } while (cursor1.moveToNext());
            }

            // closing connection
            cursor1.close();
        } else {
            strCity = "Ernakulam";
            strCountry = "India";
            strSqLatitude = "9.9833";
            strSqLongitude = "76.2833";
            strSqUseTimeZone = "5.5";
        }
        db_jdp.close();

        // Coordinates are stored as text and parsed here; a value that is not a number makes
        // parseDouble throw.
        double dblLatitude = Double.parseDouble(strSqLatitude);
        double dblLongitude = Double.parseDouble(strSqLongitude);
        double dblTimeZone = Double.parseDouble(strSqUseTimeZone);
        objnewPlace.Name = strCity;
        objnewPlace.Country = strCountry;
        objnewPlace.Latitude = dblLatitude;
        objnewPlace.Longitude = dblLongitude;
        objnewPlace.TimeZone = dblTimeZone;
        return objnewPlace;
    }

    /**
     * Zero-pads with DecimalFormat: "00" turns 5 into "05", and "0000" turns 990 into "0990".
     * Longer values are not cut, so 2024 with "00" stays "2024".
     */
    private String customFormat(int value, String pattern) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    /**
     * Writes "dd/mm/yyyy" into the girl's date field. The click handler on that field splits this
     * text on "/".
     */
    private void updateDisplayGirl(String day, String month, String year) {
        String date = day + "/" + month + "/" + year;
        date = date.trim();
        edtdobGirl.setText(date);
    }

    private void updateDisplayBoy(String day, String month, String year) {
        String date = day + "/" + month + "/" + year;
        date = date.trim();
        edtdobBoy.setText(date);
    }

    /**
     * Shows dtOutputGirl's time in 12-hour form and keeps the 24-hour hour in hourVGirlpass. Hour
     * 0 becomes 12 am, 12 stays 12 pm, and 13 to 23 lose 12 and become pm, so 15:05 shows as
     * "03:05: pm".
     */
    public void setCurrentTimeOnViewGirl() {
        Calendar c = Calendar.getInstance();
        c.setTime(dtOutputGirl);
        hourVGirl = c.get(Calendar.HOUR_OF_DAY);
        hourVGirlpass = hourVGirl;
        if (hourVGirl == 0) {
            hourVGirl = 12;
            amPmVGirl = "am";
        } else {
            if (hourVGirl > 12) {
                amPmVGirl = "pm";
                hourVGirl = hourVGirl - 12;
            } else if (hourVGirl == 12) {
                amPmVGirl = "pm";
            } else {
                amPmVGirl = "am";
            }
        }
        MiniteVGirl = c.get(Calendar.MINUTE);
        String timeShow = customFormat(hourVGirl, "00") + ":" + customFormat(MiniteVGirl, "00") + ": " + amPmVGirl;
        timeShow = timeShow.trim();
        edttobGirl.setText(timeShow);
    }

    /**
     * Boy counterpart of setCurrentTimeOnViewGirl, working from dtOutputBoy.
     */
    public void setCurrentTimeOnViewBoy() {
        Calendar c = Calendar.getInstance();
        c.setTime(dtOutputBoy);
        hourVBoy = c.get(Calendar.HOUR_OF_DAY);
        hourVBoypass = hourVBoy;
        if (hourVBoy == 0) {
            hourVBoy = 12;
            amPmVBoy = "am";
        } else {
            if (hourVBoy > 12) {
                amPmVBoy = "pm";
                hourVBoy = hourVBoy - 12;
            } else if (hourVBoy == 12) {
                amPmVBoy = "pm";
            } else {
                amPmVBoy = "am";
            }
        }
        MiniteVBoy = c.get(Calendar.MINUTE);
        String timeShow = customFormat(hourVBoy, "00") + ":" + customFormat(MiniteVBoy, "00") + ": " + amPmVBoy;
        timeShow = timeShow.trim();
        edttobBoy.setText(timeShow);
    }

    /**
     * Creates each managed dialog once. The date pickers take the stored 1-based month minus 1.
     * The time pickers take the 24-hour hour from hourVGirlpass or hourVBoypass and show a 12-hour
     * clock. The progress dialog is shown here as well as by showDialog, and any other id gives
     * null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_LOAD_PROGRESS:
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("Working ....");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            case DATE_DIALOG_ID_GIRL:
                return new DatePickerDialog(this, mDateSetListenerGirl, mYearGirl, mMonthGirl - 1, mDayGirl);
            case DATE_DIALOG_ID_BOY:
                return new DatePickerDialog(this, mDateSetListenerBoy, mYearBoy, mMonthBoy - 1, mDayBoy);
        }
        switch (id) {
            case TIME_DIALOG_ID_GIRL:
                return new TimePickerDialog(this,
                        timePickerListenerGirl, hourVGirlpass, MiniteVGirl, false);
            case TIME_DIALOG_ID_BOY:
                return new TimePickerDialog(this,
                        timePickerListenerBoy, hourVBoypass, MiniteVBoy, false);

        }
        return null;
    }

    /**
     * Keeps the picked date with a 1-based month and shows it zero-padded. Picking 5 March 1990
     * gives monthOfYear 2, stored as 3 and shown as "05/03/1990".
     */
    public DatePickerDialog.OnDateSetListener mDateSetListenerGirl = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            mYearGirl = year;
            String strYearGrl = customFormat(mYearGirl, "0000");

            mMonthGirl = monthOfYear;
            mMonthGirl++;
            String strMonthGrl = customFormat(mMonthGirl, "00");

            mDayGirl = dayOfMonth;
            String strDayGrl = customFormat(mDayGirl, "00");
            updateDisplayGirl(strDayGrl, strMonthGrl, strYearGrl);
        }
    };

    /**
     * Boy counterpart of mDateSetListenerGirl.
     */
    public DatePickerDialog.OnDateSetListener mDateSetListenerBoy = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            mYearBoy = year;
            String strYearBoy = customFormat(mYearBoy, "0000");

            mMonthBoy = monthOfYear;
            mMonthBoy++;
            String strMonthBoy = customFormat(mMonthBoy, "00");

            mDayBoy = dayOfMonth;
            String strDayBoy = customFormat(mDayBoy, "00");
            updateDisplayBoy(strDayBoy, strMonthBoy, strYearBoy);
        }
    };

    /**
     * Because managed dialogs are cached, the date or time shown is refreshed from the current
     * fields before every showing, so a time loaded from a saved horoscope opens the picker.
     */
    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        switch (id) {
            // The minus 1 turns the stored 1-based month back into the 0-based month the picker
            // expects.
            case DATE_DIALOG_ID_GIRL:
                ((DatePickerDialog) dialog).updateDate(mYearGirl, mMonthGirl - 1, mDayGirl);
                break;
            case DATE_DIALOG_ID_BOY:
                ((DatePickerDialog) dialog).updateDate(mYearBoy, mMonthBoy - 1, mDayBoy);
                break;
            // Passes the 24-hour hour, because updateTime takes the hour of day even when the
            // picker shows am and pm.
            case TIME_DIALOG_ID_GIRL:
                ((TimePickerDialog) dialog).updateTime(hourVGirlpass, MiniteVGirl);
                break;
            case TIME_DIALOG_ID_BOY:
                ((TimePickerDialog) dialog).updateTime(hourVBoypass, MiniteVBoy);
                break;


        }
    }

    /**
     * Stores the picked 24-hour hour in hourVGirlpass and shows it in 12-hour form. Picking 0:30
     * shows "12:30: am", and 12:10 shows "12:10: pm".
     */
    private TimePickerDialog.OnTimeSetListener timePickerListenerGirl =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    hourVGirl = hourOfDay;
                    MiniteVGirl = minute;
                    hourVGirlpass = hourVGirl;
                    if (hourVGirl == 0) {
                        hourVGirl = 12;
                        amPmVGirl = "am";
                    } else {
                        if (hourVGirl > 12) {
                            hourVGirl = hourVGirl - 12;
                            amPmVGirl = "pm";
                        } else if (hourVGirl == 12) {
                            amPmVGirl = "pm";
                        } else {
                            amPmVGirl = "am";
                        }
                    }
                    String timeShow = customFormat(hourVGirl, "00") + ":" + customFormat(MiniteVGirl, "00") + ": " + amPmVGirl;
                    timeShow = timeShow.trim();
                    edttobGirl.setText(timeShow);
                }
            };

    /**
     * Boy counterpart of timePickerListenerGirl.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListenerBoy =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    hourVBoy = hourOfDay;
                    MiniteVBoy = minute;
                    hourVBoypass = hourVBoy;
                    if (hourVBoy == 0) {
                        hourVBoy = 12;
                        amPmVBoy = "am";
                    } else {
                        if (hourVBoy > 12) {
                            hourVBoy = hourVBoy - 12;
                            amPmVBoy = "pm";
                        } else if (hourVBoy == 12) {
                            amPmVBoy = "pm";
                        } else {
                            amPmVBoy = "am";
                        }
                    }
                    String timeShow = customFormat(hourVBoy, "00") + ":" + customFormat(MiniteVBoy, "00") + ": " + amPmVBoy;
                    timeShow = timeShow.trim();
                    edttobBoy.setText(timeShow);
                }
            };

    /**
     * Adds a click listener that opens the boy's time picker, alongside the touch listener set in
     * onCreate.
     */
    public void addButtonListenerBoy() {
        edttobBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showDialog(TIME_DIALOG_ID_BOY);
            }
        });

    }

    /**
     * Girl counterpart of addButtonListenerBoy.
     */
    public void addButtonListenerGirl() {
        edttobGirl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showDialog(TIME_DIALOG_ID_GIRL);
            }
        });

    }

    /**
     * Looks up strCity in Places and writes its coordinates and time zone, in degrees and minutes,
     * into txtPlace and into strplaceDetailsGirl or strplaceDetailsBoy. The coordinates start at
     * fallback values, which remain when no row matches; with several matches the last row wins.
     * The database is opened here and closed near the end.
     */
    public void setAllValue(TextView txtPlace, String strCity, String strBoyOrGril) {
        int intSQid = 0;
        String strQuery = "";
        String strSqLatitude = "", strSqLongitude = "", strSqUseTimeZone = "";
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        strQuery = "SELECT * FROM Places WHERE city=?";
        Cursor mCursor = db_jdp.rawQuery(strQuery, new String[]{String.valueOf(strCity)});
        strSqLatitude = "9.9833";
        strSqLongitude = "76.2833";
        strSqUseTimeZone = "5.5";
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {
                    intSQid = (mCursor.getInt(mCursor.getColumnIndex("id")));
                    strSqLatitude = mCursor.getString(mCursor.getColumnIndex("latitude"));
                    strSqLongitude = mCursor.getString(mCursor.getColumnIndex("longitude"));
                    strSqUseTimeZone = mCursor.getString(mCursor.getColumnIndex("timezone"));

                } while (mCursor.moveToNext());
            }

        }

        // Latitude: the sign picks S or N, and the fraction of a degree becomes rounded minutes.
        // 9.9833 gives 9 degrees, and 0.9833 × 60 = 58.998 rounds to 59, giving 9°59'N; -33.5
        // gives 33°30'S.
        int housign1 = 1;
        double uselatitude = Double.parseDouble(strSqLatitude);
        if (uselatitude < 0) {
            housign1 = 1;
            uselatitude = uselatitude * -1;
        } else {
            housign1 = 0;
        }
        int houLatitude = ((int) uselatitude);
        int minLatitude = (int) Math.round((uselatitude - houLatitude) * 60);
        String retLA = " (" + houLatitude + '\u00B0' + minLatitude + "'";
        if (housign1 == 1) {
            retLA += "S, ";
        } else {
            retLA += "N, ";
        }
        housign1 = 1;
        // Longitude works the same way, with W for negative values and E otherwise. 76.2833 gives
        // 76°17'E, since 0.2833 × 60 = 16.998.
        double uselongitude = Double.parseDouble(strSqLongitude);
        if (uselongitude < 0) {
            housign1 = 1;
            uselongitude = uselongitude * -1;
        } else {
            housign1 = 0;
        }
        int houLongitude = ((int) uselongitude);
        int minLongitude = (int) Math.round((uselongitude - houLongitude) * 60);
        String retLON = houLongitude + "" + '\u00B0' + minLongitude + "'";
        if (housign1 == 1) {
            retLON += "W, ";
        } else {
            retLON += "E, ";
        }
        // Time zone: here housign1 of 1 means plus, the reverse of the two blocks above. Minutes
        // are written after a dot, so 5.5 gives "+5.30", -3.5 gives "-3.30" and 1.0 gives "+1.0".
        housign1 = 1;
        double usetimei = Double.parseDouble(strSqUseTimeZone);
        if (usetimei < 0) {
            housign1 = 0;
            usetimei = usetimei * -1;
        } else {
            housign1 = 1;
        }
        int houTime = ((int) usetimei);
        int minTime = (int) Math.round((usetimei - houTime) * 60);
        String retTZ = "";
        if (housign1 == 1) {
            retTZ += "+" + houTime + ".";
            retTZ += minTime;
        } else {
            retTZ += "-" + houTime + ".";
            retTZ += minTime;
        }
        retTZ += ") ";

        mCursor.close();
        db_jdp.close();
        String retLALOTZ = "";
        if (strBoyOrGril.equals(strGirl)) {
            strplaceDetailsGirl = "";
            strplaceDetailsGirl = retLA + retLON + retTZ;
            retLALOTZ = strplaceDetailsGirl;
            retLALOTZ = retLALOTZ.trim();
        } else {

            strplaceDetailsBoy = "";
            strplaceDetailsBoy = retLA + retLON + retTZ;
            retLALOTZ = strplaceDetailsBoy;
            retLALOTZ = retLALOTZ.trim();

        }
        // The trimmed text still starts with "(" and ends with ")", and substring drops both. The
        // fallback values therefore show as "9°59'N, 76°17'E, +5.30", underlined, while the static
        // string keeps the full form.
        SpannableString spanString = new SpannableString(retLALOTZ.substring(1, retLALOTZ.length() - 1));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        txtPlace.setText(spanString);
        txtPlace.setTextSize(sizePlacedetails);
    }

    /**
     * Replaces the list's adapter with a new one over the given list, so the ListView shows
     * exactly that list's current contents.
     */
    public void AppendList(ArrayList<String> arrPlaces, ListView listPlace) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, arrPlaces);
        listPlace.setAdapter(dataAdapter);
    }

    /**
     * Opens a date dialog seeded with the given day, month and year, with a text field and +/-
     * buttons for each part and a preview line. Set writes the result into edtDate through
     * updateValue. The preview is the first ten characters of Date.toString plus the year, for
     * example "Mon Mar 05 1990". Back and outside touches do not close it; only Cancel or a
     * successful Set does.
     */
    public void popupDate(int dayPop, int monthPop, int yearPop, final EditText edtDate) {
        final Dialog dialog = new Dialog(this, R.style.datedialogstyle);
        dialog.setContentView(R.layout.dialogbox);
        dialog.setCancelable(false);
        final EditText edtDayP = (EditText) dialog.findViewById(R.id.editTextid_hour);
        final EditText edtMonthp = (EditText) dialog.findViewById(R.id.editTextid_Mint);
        final EditText edtYearP = (EditText) dialog.findViewById(R.id.buttonid_ampm);
        final TextView txtdateValue = (TextView) dialog.findViewById(R.id.textViewid_dateValue);

        Button btnCancel = (Button) dialog.findViewById(R.id.buttonid_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        Button btnSetDate = (Button) dialog.findViewById(R.id.buttonid_Set);
        btnSetDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String dayValue = "" + edtDayP.getText().toString();
                String monthValue = "" + edtMonthp.getText().toString();
                String yearValue = "" + edtYearP.getText().toString();
                // Set does nothing while any field is empty. Otherwise it checks day 1–31, then
                // month 1–12, then year 1901–2100, and shows a toast for the first failure while
                // staying open. On success it writes the date and closes.
                if (!dayValue.isEmpty() && dayValue != null) {
                    if (!monthValue.isEmpty() && monthValue != null) {
                        if (!yearValue.isEmpty() && yearValue != null) {
                            int daySet = Integer.parseInt(dayValue.trim());
                            int monthSet = Integer.parseInt(monthValue.trim());
                            int yearSet = Integer.parseInt(yearValue.trim());

                            if (daySet > 0 && daySet <= 31) {
                                if (monthSet > 0 && monthSet <= 12) {
                                    if (yearSet >= 1901 && yearSet <= 2100) {
                                        updateValue(yearSet, monthSet, daySet, edtDate);
                                        dialog.cancel();
                                    } else {
                                        Toast.makeText(Opencheck.this, "Year Value1901 to2100", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(Opencheck.this, "Month  1 to 12", Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(Opencheck.this, "Date 1 to 31", Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                }
            }
        });

        // Day +: steps the day, wrapping from the month's last day to 1; a day of 0 also goes to
        // 1. The month length comes from getActualMaximum when month and year are filled and the
        // year is in range, and is 31 otherwise. For February 1990 it is 28, so 28 goes to 1. The
        // preview is redrawn from the new day.
        Button btnP_Day = (Button) dialog.findViewById(R.id.buttonid_houP);
        btnP_Day.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String strDay = "" + edtDayP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                String strYear = "" + edtYearP.getText().toString();

                if (!strDay.isEmpty() && strDay != null) {
                    int clDay = 31;
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int iMonth = Integer.parseInt(strMonth.trim());
                            int iYear = Integer.parseInt(strYear.trim());
                            if (iYear >= 1901 && iYear <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(iYear, iMonth - 1, 1, 0, 0, 0);
                                clDay = c.getActualMaximum(Calendar.DATE);
                            }
                        }
                    }
                    int i = Integer.parseInt(strDay.trim());
                    int value = 1;
                    if (i == 0 || i == clDay) {
                        value = 1;
                        edtDayP.setText("1");
                    } else {
                        i++;
                        value = i;
                        edtDayP.setText("" + i);
                    }
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int monthv = Integer.parseInt(strMonth.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, monthv - 1, value, 0, 0, 0);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }
                        }
                    }
                }
            }
        });

        // Month +: steps the month and wraps 12 to 1. The preview Calendar is lenient, so a day
        // past the new month's end rolls into the next month, and the day field is rewritten from
        // the rolled date. Day 31 becomes 1 when the month goes from 3 to 4.
        Button btnP_Month = (Button) dialog.findViewById(R.id.buttonid_Mintp);
        btnP_Month.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String strMonth = "" + edtMonthp.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                String strYear = "" + edtYearP.getText().toString();
                if (!strMonth.isEmpty() && strMonth != null) {
                    int i = Integer.parseInt(strMonth.trim());
                    int value = 1;
                    if (i == 0 || i == 12) {
                        value = 1;
                        edtMonthp.setText("1");
                    } else {
                        i++;
                        value = i;
                        edtMonthp.setText("" + i);
                    }
                    if (!strDay.isEmpty() && strDay != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int dayv = Integer.parseInt(strDay.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, value - 1, dayv, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }

                        }

                    }
                }
            }
        });

        // Year +: steps the year and wraps 2100 back to 1901; 0 also goes to 1901. The day and
        // preview are redrawn as for the month, so 29 February 2000 plus one year gives day 1.
        Button btnP_Year = (Button) dialog.findViewById(R.id.buttonid_yearP);
        btnP_Year.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String strYear = "" + edtYearP.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                if (!strYear.isEmpty() && strYear != null) {
                    int i = Integer.parseInt(strYear.trim());
                    int value = 1;
                    if (i == 0 || i == 2100) {
                        value = 1901;
                        edtYearP.setText("1901");
                    } else {
                        i++;
                        value = i;
                        edtYearP.setText("" + i);
                    }
                    if (value >= 1901 && value <= 2100) {
                        if (!strDay.isEmpty() && strDay != null) {
                            if (!strMonth.isEmpty() && strMonth != null) {
                                int dayv = Integer.parseInt(strDay.trim());
                                int monthv = Integer.parseInt(strMonth.trim());

                                Calendar c = Calendar.getInstance();
                                c.set(value, monthv - 1, dayv, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }
                        }
                    }
                }
            }
        });


        // Day -: steps down and wraps 1 to the month's last day, found as for Day +. In April
        // 1990, day 1 goes to 30.
        Button btnN_Day = (Button) dialog.findViewById(R.id.buttonid_houN);
        btnN_Day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String strDay = "" + edtDayP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                String strYear = "" + edtYearP.getText().toString();
                if (!strDay.isEmpty() && strDay != null) {
                    int clDay = 31;
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int iMonth = Integer.parseInt(strMonth.trim());
                            int iYear = Integer.parseInt(strYear.trim());
                            if (iYear >= 1901 && iYear <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(iYear, iMonth - 1, 1, 0, 0, 0);
                                clDay = c.getActualMaximum(Calendar.DATE);
                            }
                        }
                    }
                    int i = Integer.parseInt(strDay.trim());
                    int value = 1;
                    if (i == 0 || i == 1) {
                        value = clDay;
                        edtDayP.setText("" + clDay);
                    } else {
                        i--;
                        value = i;
                        edtDayP.setText("" + i);
                    }
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int monthv = Integer.parseInt(strMonth.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, monthv - 1, value, 0, 0, 0);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }
                        }
                    }

                }
            }
        });
        // Month -: steps down and wraps 1 to 12, then redraws the day and preview as Month + does.
        Button btnN_Month = (Button) dialog.findViewById(R.id.buttonid_MintN);
        btnN_Month.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String strMonth = "" + edtMonthp.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                String strYear = "" + edtYearP.getText().toString();
                if (!strMonth.isEmpty() && strMonth != null) {
                    int i = Integer.parseInt(strMonth.trim());
                    int value = 1;
                    if (i == 0 || i == 1) {
                        value = 12;
                        edtMonthp.setText("12");
                    } else {
                        i--;
                        value = i;
                        edtMonthp.setText("" + i);
                    }
                    if (!strDay.isEmpty() && strDay != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int dayv = Integer.parseInt(strDay.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, value - 1, dayv, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }

                        }

                    }
                }
            }
        });
        // Year -: steps down and wraps 1901 to 2100, then redraws the day and preview.
        Button btnN_Year = (Button) dialog.findViewById(R.id.buttonid_YearN);
        btnN_Year.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String strYear = "" + edtYearP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                if (!strYear.isEmpty() && strYear != null) {
                    int i = Integer.parseInt(strYear.trim());
                    int value = 1;
                    if (i == 0 || i == 1901) {
                        value = 2100;
                        edtYearP.setText("2100");
                    } else {
                        i--;
                        value = i;
                        edtYearP.setText("" + i);
                    }
                    if (value >= 1901 && value <= 2100) {
                        if (!strMonth.isEmpty() && strMonth != null) {
                            if (!strDay.isEmpty() && strDay != null) {
                                int dayv = Integer.parseInt(strDay.trim());
                                int monthv = Integer.parseInt(strMonth.trim());

                                Calendar c = Calendar.getInstance();
                                c.set(value, monthv - 1, dayv, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }
                        }
                    }
                }
            }
        });

        // Seeds the fields from a normalised Calendar, so a passed date of 31/4 would show as 1/5.
        // The fields are filled before the watchers below are attached, so this first fill does
        // not run them.
        Calendar obc = Calendar.getInstance();
        obc.set(yearPop, monthPop - 1, dayPop, 0, 0, 0);
        String strR = obc.getTime().toString();
        strR = strR.substring(0, 10);
        int yearset = obc.get(Calendar.YEAR);
        txtdateValue.setText(strR + " " + yearset);
        edtDayP.setText("" + obc.get(Calendar.DATE));
        edtMonthp.setText("" + (obc.get(Calendar.MONTH) + 1));
        edtYearP.setText("" + obc.get(Calendar.YEAR));

        // Day watcher: clamps a typed day to at least 1 and at most the month's length, found as
        // for Day +. Typing 35 in February 1990 gives 28. Its own setText calls run this watcher
        // again, and that second pass finds the value in range and stops.
        edtDayP.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strDay = "" + edtDayP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                String strYear = "" + edtYearP.getText().toString();
                if (!strDay.isEmpty() && strDay != null) {
                    int clDay = 31;
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int iMonth = Integer.parseInt(strMonth.trim());
                            int iYear = Integer.parseInt(strYear.trim());

                            if (iYear >= 1901 && iYear <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(iYear, iMonth - 1, 1, 0, 0, 0);
                                clDay = c.getActualMaximum(Calendar.DATE);
                            }
                        }
                    }
                    int i = Integer.parseInt(strDay.trim());
                    int value = 1;

                    if (i <= 0) {
                        value = 1;
                        edtDayP.setText("" + 1);
                    } else {
                        value = i;
                    }
                    if (i > clDay) {
                        value = clDay;
                        edtDayP.setText("" + value);
                    }
                    if (!strMonth.isEmpty() && strMonth != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int monthv = Integer.parseInt(strMonth.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, monthv - 1, value, 0, 0, 0);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }
                        }
                    }
                }
            }
        });

        // Year watcher: a value above 2100 becomes 2100, and a negative value becomes 1901. Values
        // from 0 to 1900 are left as typed and only skip the preview, so typing 1990 digit by
        // digit passes through 1, 19 and 199 unchanged.
        edtYearP.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String strYear = "" + edtYearP.getText().toString();
                String strMonth = "" + edtMonthp.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                if (!strYear.isEmpty() && strYear != null) {
                    int iYear = Integer.parseInt(strYear.trim());
                    int value = 1;
                    if (iYear < 0) {
                        value = 1901;
                        edtYearP.setText("1901");
                    } else {
                        value = iYear;
                    }
                    if (iYear > 2100) {
                        value = 2100;
                        edtYearP.setText("" + 2100);
                    }
                    if (value >= 1901 && value <= 2100) {
                        if (!strMonth.isEmpty() && strMonth != null) {
                            if (!strDay.isEmpty() && strDay != null) {
                                int day = Integer.parseInt(strDay.trim());
                                int month = Integer.parseInt(strMonth.trim());

                                Calendar c = Calendar.getInstance();
                                c.set(value, month - 1, day, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);

                            }

                        }

                    }
                }
            }
        });

        // Month watcher: clamps to 1–12, so typing 13 leaves 12. It then rewrites the day from the
        // lenient Calendar, as the month buttons do.
        edtMonthp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strMonth = "" + edtMonthp.getText().toString();
                String strDay = "" + edtDayP.getText().toString();
                String strYear = "" + edtYearP.getText().toString();
                if (!strMonth.isEmpty() && strMonth != null) {
                    int i = Integer.parseInt(strMonth.trim());
                    int value = 1;
                    if (i <= 0) {
                        value = 1;
                        edtMonthp.setText("" + 1);
                    } else {
                        value = i;
                    }
                    if (i > 12) {
                        value = 12;
                        edtMonthp.setText("" + 12);
                    }
                    if (!strDay.isEmpty() && strDay != null) {
                        if (!strYear.isEmpty() && strYear != null) {
                            int dayv = Integer.parseInt(strDay.trim());
                            int yearv = Integer.parseInt(strYear.trim());
                            if (yearv >= 1901 && yearv <= 2100) {
                                Calendar c = Calendar.getInstance();
                                c.set(yearv, value - 1, dayv, 0, 0, 0);
                                int mDay = c.get(Calendar.DATE);
                                edtDayP.setText("" + mDay);
                                String strR = c.getTime().toString();
                                strR = strR.substring(0, 10);
                                int twoYearValue = c.get(Calendar.YEAR);
                                txtdateValue.setText(strR + " " + twoYearValue);
                            }

                        }
                    }
                }
            }
        });


        // Sizes the dialog to chartDim and each part field to 30% of it, on the same scale as the
        // main form.
        LinearLayout layout_main = (LinearLayout) dialog.findViewById(R.id.linearlayoutid_popupRegister);
        android.view.ViewGroup.LayoutParams layoutParams = layout_main.getLayoutParams();
        layoutParams.width = chartDim;
        LinearLayout linCancel = (LinearLayout) dialog.findViewById(R.id.LinerLayout_Cancel);
        linCancel.getLayoutParams().width = (int) (chartDim * 0.4);
        edtDayP.getLayoutParams().width = (int) (chartDim * 0.3);
        edtMonthp.getLayoutParams().width = (int) (chartDim * 0.3);
        edtYearP.getLayoutParams().width = (int) (chartDim * 0.3);

        dialog.show();
    }

    /**
     * Writes "d/m/yyyy" without zero padding, for example 5/3/1990. The date field's click handler
     * splits on "/" and SetPoruthamValu on non-digits, so both padded and unpadded forms parse.
     */
    public void updateValue(int intYear, int intMonth, int intDay, EditText edtDate) {
        String text = intDay + "/" + intMonth + "/" + intYear;
        text = text.trim();
        edtDate.setText("" + text);
    }

    /**
     * Reads both sides from the screen and stores each as its year/month/day/hour/minute/dst
     * string. It then resolves both cities to Place objects, saves the city names, and starts
     * JdpPorutham with FLAG_ACTIVITY_CLEAR_TOP before finishing. The hour comes from hourVGirlpass
     * and hourVBoypass rather than the 12-hour text. So "03:05: pm" on 05/03/1990 with a pass
     * value of 15 and no DST is stored as "1990/3/5/15/5/0".
     */
    public void SetPoruthamValu() {
        String GrlDate = edtdobGirl.getText().toString();
        String GrlTime = edttobGirl.getText().toString();
        String BoyDate = edtdobBoy.getText().toString();
        String BoyTime = edttobBoy.getText().toString();
        arraydateGirl = GrlDate.trim().split("[^0-9]");
        arraytimeGirl = GrlTime.trim().split("[^0-9]");
        arraydateBoy = BoyDate.trim().split("[^0-9]");
        arraytimeBoy = BoyTime.trim().split("[^0-9]");

        submitDayGirl = Integer.parseInt(arraydateGirl[0]);
        submitMonthGirl = Integer.parseInt(arraydateGirl[1]);
        submitYearGirl = Integer.parseInt(arraydateGirl[2]);
        submitHourGirl = Integer.parseInt(arraytimeGirl[0]);
        submitMinuteGirl = Integer.parseInt(arraytimeGirl[1]);

        submitDayBoy = Integer.parseInt(arraydateBoy[0]);
        submitMonthBoy = Integer.parseInt(arraydateBoy[1]);
        submitYearBoy = Integer.parseInt(arraydateBoy[2]);
        submitHourBoy = Integer.parseInt(arraytimeBoy[0]);
        submitMinuteBoy = Integer.parseInt(arraytimeBoy[1]);

        Calendar c1 = Calendar.getInstance();
        // Passing the values through Calendar normalises them, so the stored string drops the zero
        // padding and any out-of-range part rolls over.
        c1.set(submitYearGirl, submitMonthGirl - 1, submitDayGirl, hourVGirlpass, submitMinuteGirl, submitSecondsGirl);
        String strDateTimeGirl = c1.get(c1.YEAR) + "/" + (c1.get(c1.MONTH) + 1) + "/" + c1.get(c1.DAY_OF_MONTH) + "/" + c1.get(c1.HOUR_OF_DAY) + "/" + c1.get(c1.MINUTE) + "/" + intDstSelGirl;
        editor1 = getSharedPreferences("shareDateValueGirl", Context.MODE_PRIVATE).edit();
        editor1.putString("shareDateValueGirl", strDateTimeGirl);
        editor1.commit();
        Calendar c = Calendar.getInstance();
        c.set(submitYearBoy, submitMonthBoy - 1, submitDayBoy, hourVBoypass, submitMinuteBoy, submitSecondsBoy);
        String strDateTimeBoy = c.get(c.YEAR) + "/" + (c.get(c.MONTH) + 1) + "/" + c.get(c.DAY_OF_MONTH) + "/" + c.get(c.HOUR_OF_DAY) + "/" + c.get(c.MINUTE) + "/" + intDstSelBoy;
        editor1 = getSharedPreferences("shareDateValueBoy", Context.MODE_PRIVATE).edit();
        editor1.putString("shareDateValueBoy", strDateTimeBoy);
        editor1.commit();

        // setPlace opens and closes the database itself. Both static Place fields are updated
        // before JdpPorutham is started.
        objPlaceMainGirl = setPlace(strSpPlaceSelectedValGirl);
        objPlaceMainBoy = setPlace(strSpPlaceSelectedValBoy);
        editorPlace = getSharedPreferences("placeGirl", Context.MODE_PRIVATE).edit();
        editorPlace.putString("placeGirl", strSpPlaceSelectedValGirl);
        editorPlace.commit();
        editorPlace = getSharedPreferences("placeBoy", Context.MODE_PRIVATE).edit();
        editorPlace.putString("placeBoy", strSpPlaceSelectedValBoy);
        editorPlace.commit();
        Intent myIntent = new Intent(getApplicationContext(), JdpPorutham.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finish();
    }

    /**
     * Wraps the progress spinner: onPreExecute shows it on the main thread, the background step
     * does nothing, and onPostExecute dismisses it.
     */
    class LoadAsync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_LOAD_PROGRESS);
        }

        protected String doInBackground(String... args) {
            return null;
        }

        protected void onPostExecute(String strResult) {
            dismissDialog(DIALOG_LOAD_PROGRESS);
        }
    }

	/*Open*/
    public void openGrilBoyDetails(final String strFMValue) {
        final Dialog dialog = new Dialog(Opencheck.this, R.style.mydialogstyle);
        dialog.setContentView(R.layout.saveopen);
        dialog.setCancelable(true);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listHoroscope = (ListView) dialog.findViewById(R.id.listViewid_Horoscope);
        edtSaveSerach = (EditText) dialog.findViewById(R.id.editTextId_listSearch);
        btnSaveDelect = (Button) dialog.findViewById(R.id.buttonid_SaveDelect);
        btnSaveCancel = (Button) dialog.findViewById(R.id.buttonid_SaveCancel);
        linearSaveDelect = (LinearLayout) dialog.findViewById(R.id.linearid_Horoscopebottom);
        Button btnNew = (Button) dialog.findViewById(R.id.buttonId_new);

        btnNew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // New writes "0" under the side's id key and closes the list, which puts that
                // side's next save into Save mode.
                if (strFMValue.equals("1")) {
                    editor1 = getSharedPreferences("shareIdBoy", Context.MODE_PRIVATE).edit();
                    editor1.putString("shareIdBoy", "0");
                    editor1.commit();
                } else {
                    editor1 = getSharedPreferences("shareIdGirl", Context.MODE_PRIVATE).edit();
                    editor1.putString("shareIdGirl", "0");
                    editor1.commit();
                }


                dialog.cancel();
            }
        });

        // Delete and cancel stay hidden, because CustomAdapter hides the row checkboxes that would
        // reveal them.
        btnSaveDelect.setVisibility(View.INVISIBLE);
        btnSaveCancel.setVisibility(View.INVISIBLE);

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }


        try {
            // When casts does not exist yet, the query in getSaveAllLabels throws, and the catch
            // turns that into the toast.
            String str = "SELECT * FROM sqlite_master where type='table' and name='casts'";
            Cursor cr = db_jdp.rawQuery(str, null);
            cr.close();
            db_jdp.close();
            if (cr != null) {
                horoscopOne = getSaveAllLabels(strFMValue);
                horoscopSerach = new ArrayList<HashMap<String, Object>>(horoscopOne);

                adapterDelect = new CustomAdapter(this, R.layout.horoscopelist, horoscopSerach);

                listHoroscope.setAdapter(adapterDelect);
            } else {

                Toast.makeText(this, "Please insert Value", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please insert Value", Toast.LENGTH_LONG).show();
        }

        edtSaveSerach.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

                // Same case-insensitive prefix filter as the place lists, applied to the "name"
                // field. setListView then rebuilds the adapter over a copy of the filtered list.
                // Exceptions inside are caught and ignored.
                String editValue = edtSaveSerach.getText().toString();
                textsaveLength = editValue.length();
                try {

                    horoscopSerach.clear();
                    for (int i = 0; i < horoscopOne.size(); i++) {
                        String ssHori = horoscopOne.get(i).get("name").toString();
                        if (textsaveLength <= ssHori.length()) {
                            if (editValue.equalsIgnoreCase((String) ssHori.subSequence(0, textsaveLength))) {
                                horoscopSerach.add(horoscopOne.get(i));
                            }

                        }
                    }
                    setListView(horoscopSerach);

                } catch (Exception e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // pos indexes horoscopSerach, the list the current adapter shows, so a pick made after
        // filtering loads the row on screen. SelectVAlue runs before the fill because it sets the
        // side's place name, which the fill then reads.
        listHoroscope.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {
                String idValues = horoscopSerach.get(pos).get("idvalue").toString();
                String setDate = "";
                if (strFMValue.equals("1")) {
                    setDate = SelectVAlue(idValues, 1);

                    editor1 = getSharedPreferences("shareIdBoy", Context.MODE_PRIVATE).edit();
                    editor1.putString("shareIdBoy", ""
                            + idValues);
                    editor1.commit();
                    fillValueBoy(setDate);
                } else {
                    setDate = SelectVAlue(idValues, 2);

                    fillValueGril(setDate);

                    editor1 = getSharedPreferences("shareIdGirl", Context.MODE_PRIVATE).edit();
                    editor1.putString("shareIdGirl", ""
                            + idValues);
                    editor1.commit();
                }

                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Loads one saved person from casts into "d/m/y/h/min/dst/sex/name/id". cast_TOB is stored as
     * "d/m/y h:min" in 24-hour form. For example, TOB "5/3/1990 14:7", DST "0", sex "1", name "A"
     * and id "3" give "5/3/1990/14/7/0/1/A/3". As a side effect the place selection for the given
     * side is set, and fillValueBoy and fillValueGril read it. When several rows match, the last
     * one wins.
     */
    public String SelectVAlue(String idValues, int intSex) {

        String strSaveDate, strDob;
        String strName;
        String strTob;
        String strDst;
        String strPlace, strSex;
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        String strQuery = "SELECT * FROM casts WHERE cast_Id=" + "'" + idValues + "'";
        Cursor mCursor = db_jdp.rawQuery(strQuery, null);
        String strMainText = "";
        // When no row matches, the method returns an empty string and leaves both place selections
        // unchanged.
        if (mCursor != null && mCursor.moveToFirst()) {
            do {

                strName = mCursor.getString(mCursor.getColumnIndex("cast_Name"));

                strPlace = mCursor.getString(mCursor.getColumnIndex("cast_Place"));
                strTob = mCursor.getString(mCursor.getColumnIndex("cast_TOB"));
                strSaveDate = mCursor.getString(mCursor.getColumnIndex("cast_Date"));
                strSex = mCursor.getString(mCursor.getColumnIndex("cast_Sex"));
                strDst = mCursor.getString(mCursor.getColumnIndex("cast_DST"));

            } while (mCursor.moveToNext());
            strDob = strTob;
            if (strDob != "" && strDob != null) {
                String[] sArray = strDob.split("[^0-9]");
                strDob = sArray[0].trim() + "/" + sArray[1].trim() + "/" + sArray[2].trim();
                strMainText = strDob + "/" + sArray[3].trim() + "/" + sArray[4].trim() + "/" + strDst.trim() + "/" + strSex.trim() + "/" + strName.trim() + "/" + idValues.trim();
                // intSex 1 sets the boy's place and any other value sets the girl's.
                if (intSex == 1) {
                    strSpPlaceSelectedValBoy = strPlace.trim();
                } else {

                    strSpPlaceSelectedValGirl = strPlace.trim();
                }
            } else {
                strMainText = "";

            }
        }
        mCursor.close();
        db_jdp.close();

        return strMainText;
    }

    /**
     * Lists saved people whose cast_Sex equals strSex, one map per row with the keys name, date,
     * idvalue and place. The date and place values carry "dob : " and "pob : " prefixes for
     * display. CustomAdapter reads these keys, and the search filter matches on name.
     */
    public ArrayList<HashMap<String, Object>> getSaveAllLabels(String strSex) {

        ArrayList<HashMap<String, Object>> arrSaved = new ArrayList<HashMap<String, Object>>();

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }

        String selectQuery = "SELECT cast_Name,cast_TOB,cast_Id,cast_Place FROM casts WHERE cast_Sex" + " = '" + strSex + "'";

        Cursor cursor = db_jdp.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("name", cursor.getString(0));
                    map.put("date", "dob : " + cursor.getString(1));
                    map.put("idvalue", cursor.getString(2));
                    map.put("place", "pob : " + cursor.getString(3));

                    arrSaved.add(map);
                } while (cursor.moveToNext());
            }
        }
        // closing connection
        cursor.close();
        db_jdp.close();

        return arrSaved;

    }

    /**
     * Rebuilds the single-person adapter over a copy of the given list and makes that copy
     * horoscopSerach, so clicks index the rows now shown. The new CustomAdapter also resets
     * checkBoxState to the new size.
     */
    public void setListView(ArrayList<HashMap<String, Object>> arrayList) {
        horoscopSerach = new ArrayList<HashMap<String, Object>>(arrayList);
        adapterDelect = new CustomAdapter(Opencheck.this, R.layout.horoscopelist, horoscopSerach);
        listHoroscope.setAdapter(adapterDelect);

    }

    /**
     * Fills the boy's fields from a string shaped like SelectVAlue's result, reading only fields 0
     * to 5. For "21/11/1985/9/30/1/..." the date shows as "21/11/1985" and the time as "09:30:
     * am", with hourVBoypass 9 and the DST box ticked. mYearBoy, mMonthBoy and mDayBoy become
     * 1985, 11 and 21, 1-based as the date dialogs expect.
     */
    public void fillValueBoy(String setDate) {
        String[] sArray = setDate.split("/");
        edtdobBoy.setText("" + sArray[0] + "/" + sArray[1] + "/" + sArray[2]);


        hourVBoy = Integer.parseInt(sArray[3]);

        hourVBoypass = hourVBoy;
        if (hourVBoy == 0) {
            hourVBoy = 12;
            amPmVBoy = "am";
        } else {
            if (hourVBoy > 12) {
                amPmVBoy = "pm";
                hourVBoy = hourVBoy - 12;
            } else if (hourVBoy == 12) {
                amPmVBoy = "pm";
            } else {
                amPmVBoy = "am";
            }
        }

        MiniteVBoy = Integer.parseInt(sArray[4]);
        String setTime = customFormat(hourVBoy, "00") + ":" + customFormat(MiniteVBoy, "00") + ": " + amPmVBoy;
        setTime = setTime.trim();
        edttobBoy.setText(setTime);
        mYearBoy = Integer.parseInt(sArray[2]);
        mMonthBoy = Integer.parseInt(sArray[1]);
        mDayBoy = Integer.parseInt(sArray[0]);
        MiniteVBoy = Integer.parseInt(sArray[4]);

        // Field 5 decides DST: 0 clears the checkbox and flag, and any other number ticks and sets
        // them.
        int setDST = Integer.parseInt(sArray[5]);
        if (setDST == 0) {
            cbDstBoy.setChecked(false);
            intDstSelBoy = 0;

        } else {
            cbDstBoy.setChecked(true);
            intDstSelBoy = 1;
        }
        // The place comes from strSpPlaceSelectedValBoy, which the loader set just before. Setting
        // the text reruns the hidden list's filter, and setAllValue redraws the detail line and
        // strplaceDetailsBoy.
        edtBoyPlace.setText("" + strSpPlaceSelectedValBoy);

        setAllValue(txtPlaceDetailsBoy, strSpPlaceSelectedValBoy, strBoy);
    }

    /**
     * Girl counterpart of fillValueBoy, taking the place from strSpPlaceSelectedValGirl.
     */
    public void fillValueGril(String setDate) {
        String[] sArray = setDate.split("/");
        edtdobGirl.setText("" + sArray[0] + "/" + sArray[1] + "/" + sArray[2]);


        hourVGirl = Integer.parseInt(sArray[3]);

        hourVGirlpass = hourVGirl;
        if (hourVGirl == 0) {
            hourVGirl = 12;
            amPmVGirl = "am";
        } else {
            if (hourVGirl > 12) {
                amPmVGirl = "pm";
                hourVGirl = hourVGirl - 12;
            } else if (hourVGirl == 12) {
                amPmVGirl = "pm";
            } else {
                amPmVGirl = "am";
            }
        }

        MiniteVGirl = Integer.parseInt(sArray[4]);
        String setTime = customFormat(hourVGirl, "00") + ":" + customFormat(MiniteVGirl, "00") + ": " + amPmVGirl;
        setTime = setTime.trim();
        edttobGirl.setText(setTime);
        mYearGirl = Integer.parseInt(sArray[2]);
        mMonthGirl = Integer.parseInt(sArray[1]);
        mDayGirl = Integer.parseInt(sArray[0]);
        MiniteVGirl = Integer.parseInt(sArray[4]);

        int setDST = Integer.parseInt(sArray[5]);
        if (setDST == 0) {

            cbDstGirl.setChecked(false);
            intDstSelGirl = 0;

        } else {
            cbDstGirl.setChecked(true);
            intDstSelGirl = 1;
        }
        edtGirlPlace.setText("" + strSpPlaceSelectedValGirl);
        setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl, strGirl);
    }


    /**
     * Opens the saved-couple list from poruthams. Each row shows the boy and girl with their
     * places, the search matches on the boy's text, and picking a row fills both sides through
     * SelectValueMF. Ticking row checkboxes reveals Delete and Cancel. Delete removes the ticked
     * rows, and Cancel reloads the full list, which also clears the ticks.
     */
    public void openGrilBoyGirlDetails() {
        final Dialog dialog = new Dialog(Opencheck.this, R.style.mydialogstyle);
        dialog.setContentView(R.layout.saveopen);
        dialog.setCancelable(true);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listHoroscope = (ListView) dialog.findViewById(R.id.listViewid_Horoscope);
        edtSaveSerach = (EditText) dialog.findViewById(R.id.editTextId_listSearch);
        btnSaveDelect = (Button) dialog.findViewById(R.id.buttonid_SaveDelect);
        btnSaveCancel = (Button) dialog.findViewById(R.id.buttonid_SaveCancel);
        linearSaveDelect = (LinearLayout) dialog.findViewById(R.id.linearid_Horoscopebottom);
        btnSaveDelect.setVisibility(View.INVISIBLE);
        btnSaveCancel.setVisibility(View.INVISIBLE);

        btnSaveDelect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                LoaddelectValue(checkBoxState);
                btnSaveDelect.setVisibility(View.INVISIBLE);
                btnSaveCancel.setVisibility(View.INVISIBLE);
            }
        });

        btnSaveCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setListViewFm(getSaveMFAllLabels());
            }
        });

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }


        try {
            // As in openGrilBoyDetails, a missing poruthams table makes getSaveMFAllLabels throw,
            // and the catch shows the toast.
            String str = "SELECT * FROM sqlite_master where type='table' and name='poruthams'";
            Cursor cr = db_jdp.rawQuery(str, null);
            cr.close();
            db_jdp.close();
            if (cr != null) {
                horoscopOne = getSaveMFAllLabels();
                horoscopSerach = new ArrayList<HashMap<String, Object>>(horoscopOne);

                adapterDelectMF = new CustomAdapterMF(this, R.layout.horoscopelist, horoscopSerach);

                listHoroscope.setAdapter(adapterDelectMF);
            } else {

                Toast.makeText(this, "Please insert Value", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please insert Value", Toast.LENGTH_LONG).show();
        }

        edtSaveSerach.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

                // Prefix filter on the "boyname" text, which starts with the boy's name followed
                // by "  : " and his place.
                String editValue = edtSaveSerach.getText().toString();
                textsaveLength = editValue.length();

                horoscopSerach.clear();
                for (int i = 0; i < horoscopOne.size(); i++) {
                    String ssHori = horoscopOne.get(i).get("boyname").toString();
                    if (textsaveLength <= ssHori.length()) {
                        if (editValue.equalsIgnoreCase((String) ssHori.subSequence(0, textsaveLength))) {
                            horoscopSerach.add(horoscopOne.get(i));
                        }

                    }
                }
                setListViewFm(horoscopSerach);

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        listHoroscope.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {
                // SelectValueMF sets both place names before the two fills read them. A null
                // result shows "select item" instead.
                String idValues = horoscopSerach.get(pos).get("idvalue").toString();

                String[] setDate = SelectValueMF(idValues);
                if (setDate != null && setDate.length > 0) {
                    fillValueBoy(setDate[0]);

                    fillValueGril(setDate[1]);
                } else {
                    Toast.makeText(Opencheck.this, "select item", Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
            }
        });


        dialog.show();

    }

    /**
     * Lists every saved couple ordered by boy name, one map per row. "boyname" and "girlname" each
     * hold a name and place joined by two spaces and a colon, for example "A  : B", and idvalue
     * holds the row id.
     */
    public ArrayList<HashMap<String, Object>> getSaveMFAllLabels() {

        ArrayList<HashMap<String, Object>> arrSaved = new ArrayList<HashMap<String, Object>>();

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }

        String selectQuery = "SELECT por_Boyname,por_Boyplace,por_Id,por_GirlName,por_Girlplace FROM poruthams ORDER BY por_Boyname ASC";
        Cursor cursor = db_jdp.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    String name1 = cursor.getString(0) + "  : " + cursor.getString(1);
                    String name2 = cursor.getString(3) + "  : " + cursor.getString(4);
                    map.put("boyname", name1);
                    map.put("girlname", name2);
                    map.put("idvalue", cursor.getString(2));

                    arrSaved.add(map);
                } while (cursor.moveToNext());
            }
        }

        // closing connection
        cursor.close();
        db_jdp.close();

        return arrSaved;

    }

    /**
     * Couple-list counterpart of setListView; the new CustomAdapterMF resets checkBoxState.
     */
    public void setListViewFm(ArrayList<HashMap<String, Object>> arrayList) {
        horoscopSerach = new ArrayList<HashMap<String, Object>>(arrayList);
        adapterDelectMF = new CustomAdapterMF(Opencheck.this, R.layout.horoscopelist, horoscopSerach);
        listHoroscope.setAdapter(adapterDelectMF);
    }

    /**
     * Returns 1 when any entry is true and 0 otherwise, including for an empty array.
     */
    public int retDelectValue(boolean[] checkBoxState) {
        int checkDelect = 0;
        for (int i = 0; i < checkBoxState.length; i++) {
            if (checkBoxState[i]) {
                checkDelect = 1;
            }
        }
        return checkDelect;
    }

    /**
     * Deletes every ticked couple by por_Id. Entry i of checkBoxState belongs to row i of
     * horoscopSerach, because the adapter that sized the array was built over that list. After
     * closing the database it reloads the full list, which clears the search result and all ticks.
     */
    public void LoaddelectValue(boolean[] checkBoxState) {
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        for (int i = 0; i < checkBoxState.length; i++) {
            if (checkBoxState[i]) {

                String idValues = horoscopSerach.get(i).get("idvalue").toString();
                if (idValues != "" && idValues != null) {
                    if (idValues.length() > 0) {
                        db_jdp.delete("poruthams", "por_Id=" + idValues, null);
                    }
                }
            }
        }

        db_jdp.close();
        setListViewFm(getSaveMFAllLabels());

    }

    /**
     * Loads one couple and returns two strings shaped like SelectVAlue's result, boy first, with
     * the sex field fixed at 0; it also sets both place names. If a row matched but the boy's time
     * is empty or null, it returns null. If no row matched, both entries stay null, and with
     * several matches the last row's values are kept.
     */
    public String[] SelectValueMF(String idValues) {

        String strGrilTime;
        String strBoyName;
        String strBoyTime;
        String strGirlName;
        String strGirlDST;
        String strBoyDST;
        String placeBoy, placeGirl;
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        String strQuery = "SELECT * FROM poruthams WHERE por_Id=" + "'" + idValues + "'";
        Cursor mCursor = db_jdp.rawQuery(strQuery, null);
        String strMainText[] = new String[2];
        if (mCursor != null && mCursor.moveToFirst()) {
            do {
                strBoyName = mCursor.getString(mCursor.getColumnIndex("por_Boyname"));
                placeBoy = mCursor.getString(mCursor.getColumnIndex("por_Boyplace"));
                strBoyTime = mCursor.getString(mCursor.getColumnIndex("por_BoyTOB"));
                strBoyDST = mCursor.getString(mCursor.getColumnIndex("por_BoyDST"));
                strGirlName = mCursor.getString(mCursor.getColumnIndex("por_GirlName"));
                placeGirl = mCursor.getString(mCursor.getColumnIndex("por_Girlplace"));
                strGrilTime = mCursor.getString(mCursor.getColumnIndex("por_GirlTOB"));
                strGirlDST = mCursor.getString(mCursor.getColumnIndex("por_GirlDST"));
            } while (mCursor.moveToNext());
            if (strBoyTime != "" && strBoyTime != null) {
                String[] sArray = strBoyTime.split("[^0-9]");
                strBoyTime = sArray[0].trim() + "/" + sArray[1].trim() + "/" + sArray[2].trim();
                strMainText[0] = strBoyTime + "/" + sArray[3].trim() + "/" + sArray[4].trim() + "/" + strBoyDST.trim() + "/" + 0 + "/" + strBoyName.trim() + "/" + idValues.trim();
                strSpPlaceSelectedValBoy = placeBoy.trim();

                String[] sArrayGirl = strGrilTime.split("[^0-9]");
                strGrilTime = sArrayGirl[0].trim() + "/" + sArrayGirl[1].trim() + "/" + sArrayGirl[2].trim();
                strMainText[1] = strGrilTime + "/" + sArrayGirl[3].trim() + "/" + sArrayGirl[4].trim() + "/" + strGirlDST.trim() + "/" + 0 + "/" + strGirlName.trim() + "/" + idValues.trim();
                strSpPlaceSelectedValGirl = placeGirl.trim();
            } else {
                strMainText = null;

            }
        }
        mCursor.close();
        db_jdp.close();

        return strMainText;
    }

    /**
     * Saves the girl's current form as one casts row. When shareIdGirl holds a non-zero id, the
     * dialog opens in Update mode with that row's name, and Create New switches it back to Save
     * with an empty name. Save inserts a row, then reads MAX(cast_Id) as the new id and remembers
     * it, so saving the same person again updates instead of inserting. The button's label, "Save"
     * or "Update", decides the mode.
     */
    public void SavePoruthamGril() {
        final Dialog dialog = new Dialog(Opencheck.this, R.style.datedialogstyle);
        dialog.setContentView(R.layout.saveporutham);
        dialog.setCancelable(true);
        Button btnCancel = (Button) dialog.findViewById(R.id.buttonId_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        final Button btnSavePor = (Button) dialog.findViewById(R.id.buttonid_savepr);
        final Button btnCreatenew = (Button) dialog.findViewById(R.id.buttonId_CreateNew);
        btnCreatenew.setVisibility(View.GONE);
        final EditText edtGirlName = (EditText) dialog.findViewById(R.id.editTextid_SaveprBoy);
        TextView txtPorSaveGirl = (TextView) dialog.findViewById(R.id.textViewIdSaveValue);
        txtPorSaveGirl.setText("Save Girl Data");
        shareIdGirl = getSharedPreferences("shareIdGirl", Context.MODE_PRIVATE);
        String str = shareIdGirl.getString("shareIdGirl", "0");

        // No stored id, or a stored "0", means no person is loaded for this side, so the dialog
        // starts in Save mode with an empty name.
        if (str == null || str == "" || str.equals("0")) {
            btnSavePor.setText("Save");
            btnCreatenew.setVisibility(View.GONE);
            edtGirlName.setText("");
        } else {
            btnSavePor.setText("Update");
            try {
                db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

            } catch (SQLException sqle) {
                Log.d("Error", "Error while Opening Database");
                sqle.printStackTrace();
            }

            // Reads the remembered person's name, so Update shows the record it will overwrite.
            String selectQuery = "SELECT " + "cast_Name" + " FROM casts WHERE " + "cast_Id" + " ='" + str + "'";
            Cursor cursor = db_jdp.rawQuery(selectQuery, null);
            String objstrName = "";
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        objstrName = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
            }
            // closing connection
            cursor.close();
            db_jdp.close();

            edtGirlName.setText(objstrName);
            btnCreatenew.setVisibility(View.VISIBLE);

        }
        btnCreatenew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btnSavePor.setText("Save");
                edtGirlName.setText("");
                btnCreatenew.setVisibility(View.GONE);
            }
        });

        btnSavePor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // An empty name is refused with a toast, and the dialog stays open.
                String strGirlName = edtGirlName.getText().toString().trim();
                if (strGirlName != null && strGirlName != "" && strGirlName.length() > 0) {

                    arraydateGirl = edtdobGirl.getText().toString().trim().split("[^0-9]");
                    arraytimeGirl = edttobGirl.getText().toString().trim().split("[^0-9]");

                    submitDayGirl = Integer.parseInt(arraydateGirl[0]);
                    submitMonthGirl = Integer.parseInt(arraydateGirl[1]);
                    submitYearGirl = Integer.parseInt(arraydateGirl[2]);
                    submitHourGirl = Integer.parseInt(arraytimeGirl[0]);
                    submitMinuteGirl = Integer.parseInt(arraytimeGirl[1]);
                    Calendar c1 = Calendar.getInstance();

                    // cast_TOB is built as "d/m/y h:min" in 24-hour time from hourVGirlpass, so
                    // 21/11/1985 at 9:30 pm is "21/11/1985 21:30".
                    c1.set(submitYearGirl, submitMonthGirl - 1, submitDayGirl, hourVGirlpass, submitMinuteGirl, submitSecondsGirl);
                    String strTobGirl = c1.get(c1.DAY_OF_MONTH) + "/" + (c1.get(c1.MONTH) + 1) + "/" + c1.get(c1.YEAR) + " " + c1.get(c1.HOUR_OF_DAY) + ":" + c1.get(c1.MINUTE);


                    Calendar c = Calendar.getInstance();
                    // cast_Date gets year/month/day. For example, 10 March 2024 at 9:05 gives
                    // "2024/3/10 9:5".
                    String strSaveTime = c.get(c.YEAR) + "/" + (c.get(c.MONTH) + 1) + "/" + c.get(c.DAY_OF_MONTH) + " " + c.get(c.HOUR_OF_DAY) + ":" + c.get(c.MINUTE);

                    if (btnSavePor.getText().toString().trim().equals("Save")) {

                        insertvalueSingle(strGirlName, strTobGirl, strSpPlaceSelectedValGirl, 2, intDstSelGirl, strSaveTime);

                        try {
                            db_jdp = Opencheck.this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
                        } catch (SQLException sqle) {
                            Log.d("Error", "Error while Opening Database");
                            sqle.printStackTrace();
                        }

                        // The largest cast_Id is taken as the id of the row insertvalueSingle just
                        // added, since cast_Id is AUTOINCREMENT.
                        String selectQuery = "SELECT MAX(cast_Id) as id FROM casts LIMIT 1";
                        Cursor cursor = db_jdp.rawQuery(selectQuery, null);
                        String strNewId = "";
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    strNewId = cursor.getString(0);
                                } while (cursor.moveToNext());
                            }
                        }
                        editor1 = getSharedPreferences("shareIdGirl", Context.MODE_PRIVATE).edit();
                        editor1.putString("shareIdGirl", "" + strNewId);
                        editor1.commit();

                        cursor.close();
                        db_jdp.close();

                    } else {
                        // Update parses the remembered id as an int, which Updatevalue matches
                        // against cast_Id.
                        String strId = shareIdGirl.getString("shareIdGirl", "0");
                        int idValue = Integer.parseInt(strId);
                        Updatevalue(strGirlName, strTobGirl, strSpPlaceSelectedValGirl, 2, intDstSelGirl, strSaveTime, idValue);

                    }

                    dialog.cancel();
                } else {
                    Toast.makeText(Opencheck.this, "enter name", Toast.LENGTH_LONG).show();
                }

            }
        });
        dialog.show();
    }

    /**
     * Boy counterpart of SavePoruthamGril. It writes cast_Sex 1 and remembers the id under
     * shareIdBoy.
     */
    public void SavePoruthamBoy() {
        final Dialog dialog = new Dialog(Opencheck.this, R.style.datedialogstyle);
        dialog.setContentView(R.layout.saveporutham);
        dialog.setCancelable(true);
        final Button btnSavePor = (Button) dialog.findViewById(R.id.buttonid_savepr);
        final Button btnCreatenew = (Button) dialog.findViewById(R.id.buttonId_CreateNew);
        btnCreatenew.setVisibility(View.GONE);
        final EditText edtBoyname = (EditText) dialog.findViewById(R.id.editTextid_SaveprBoy);
        TextView txtPorSaveBoy = (TextView) dialog.findViewById(R.id.textViewIdSaveValue);
        txtPorSaveBoy.setText("Save Boy Data");
        shareIdBoy = getSharedPreferences("shareIdBoy", Context.MODE_PRIVATE);

        Button btnCancel = (Button) dialog.findViewById(R.id.buttonId_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        String str = shareIdBoy.getString("shareIdBoy", "0");

        if (str == null || str == "" || str.equals("0")) {
            btnSavePor.setText("Save");
            btnCreatenew.setVisibility(View.GONE);
            edtBoyname.setText("");
        } else {
            btnSavePor.setText("Update");
            btnCreatenew.setVisibility(View.VISIBLE);
            try {
                db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);

            } catch (SQLException sqle) {
                Log.d("Error", "Error while Opening Database");
                sqle.printStackTrace();
            }

            String selectQuery = "SELECT " + "cast_Name" + " FROM casts WHERE " + "cast_Id" + " ='" + str + "'";
            Cursor cursor = db_jdp.rawQuery(selectQuery, null);
            String objstrName = "";
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        objstrName = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
            }
            // closing connection
            cursor.close();
            db_jdp.close();

            edtBoyname.setText(objstrName);
        }
        btnCreatenew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btnSavePor.setText("Save");
                edtBoyname.setText("");
                btnCreatenew.setVisibility(View.GONE);
            }
        });

        btnSavePor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String strBoyName = edtBoyname.getText().toString().trim();
                if (strBoyName != null && strBoyName != "" && strBoyName.length() > 0) {

                    arraydateBoy = edtdobBoy.getText().toString().trim().split("[^0-9]");
                    arraytimeBoy = edttobBoy.getText().toString().trim().split("[^0-9]");

                    submitDayBoy = Integer.parseInt(arraydateBoy[0]);
                    submitMonthBoy = Integer.parseInt(arraydateBoy[1]);
                    submitYearBoy = Integer.parseInt(arraydateBoy[2]);
                    submitHourBoy = Integer.parseInt(arraytimeBoy[0]);
                    submitMinuteBoy = Integer.parseInt(arraytimeBoy[1]);
                    Calendar c1 = Calendar.getInstance();

                    c1.set(submitYearBoy, submitMonthBoy - 1, submitDayBoy, hourVBoypass, submitMinuteBoy, submitSecondsBoy);
                    String strTobBoy = c1.get(c1.DAY_OF_MONTH) + "/" + (c1.get(c1.MONTH) + 1) + "/" + c1.get(c1.YEAR) + " " + c1.get(c1.HOUR_OF_DAY) + ":" + c1.get(c1.MINUTE);


                    Calendar c = Calendar.getInstance();
                    String strSaveTime = c.get(c.YEAR) + "/" + (c.get(c.MONTH) + 1) + "/" + c.get(c.DAY_OF_MONTH) + " " + c.get(c.HOUR_OF_DAY) + ":" + c.get(c.MINUTE);

                    if (btnSavePor.getText().toString().trim().equals("Save")) {

                        insertvalueSingle(strBoyName, strTobBoy, strSpPlaceSelectedValBoy, 1, intDstSelBoy, strSaveTime);

                        try {
                            db_jdp = Opencheck.this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
                        } catch (SQLException sqle) {
                            Log.d("Error", "Error while Opening Database");
                            sqle.printStackTrace();
                        }

                        String selectQuery = "SELECT MAX(cast_Id) as id FROM casts LIMIT 1";
                        Cursor cursor = db_jdp.rawQuery(selectQuery, null);
                        String strNewId = "";
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                do {
                                    strNewId = cursor.getString(0);
                                } while (cursor.moveToNext());
                            }
                        }
                        editor1 = getSharedPreferences("shareIdBoy", Context.MODE_PRIVATE).edit();
                        editor1.putString("shareIdBoy", "" + strNewId);
                        editor1.commit();

                        cursor.close();
                        db_jdp.close();

                    } else {
                        String strId = shareIdBoy.getString("shareIdBoy", "0");
                        int idValue = Integer.parseInt(strId);
                        Updatevalue(strBoyName, strTobBoy, strSpPlaceSelectedValBoy, 1, intDstSelBoy, strSaveTime, idValue);

                    }

                    dialog.cancel();
                } else {
                    Toast.makeText(Opencheck.this, "enter name", Toast.LENGTH_LONG).show();
                }

            }
        });
        dialog.show();
    }


    /**
     * Overwrites all six columns of the casts row whose cast_Id equals idValue, including
     * cast_Date with the time of this save. Sex and DST are stored as digit strings. An id that
     * matches no row changes nothing, and the toast shows either way.
     */
    public void Updatevalue(String strName, String strTob, String strPlace, int iSex, int iDst, String strCurrentTime, int idValue) {
        try {
            db_jdp = Opencheck.this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        ContentValues cv = new ContentValues();
        cv.put("cast_Name", strName);
        cv.put("cast_TOB", strTob);
        cv.put("cast_Place", strPlace);
        cv.put("cast_Sex", "" + iSex);
        cv.put("cast_DST", "" + iDst);
        cv.put("cast_Date", strCurrentTime);
        db_jdp.update("casts", cv, "cast_Id=" + idValue, null);
        db_jdp.close();

        Toast.makeText(getApplicationContext(), " Update data....", Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates the casts table when it does not exist, so the first save also sets up the table,
     * then inserts one row with cast_Id assigned by AUTOINCREMENT. Sex is stored as "1" for the
     * boy and "2" for the girl, and DST as "0" or "1".
     */
    public void insertvalueSingle(String strName, String strTob, String strPlace, int iSex, int iDst, String strCurrentTime) {

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
            db_jdp.execSQL("CREATE TABLE IF NOT EXISTS casts (cast_Id INTEGER PRIMARY KEY AUTOINCREMENT, cast_Name VARCHAR, cast_TOB VARCHAR, cast_Place  VARCHAR, cast_DST  VARCHAR ,cast_Sex VARCHAR ,cast_Date VARCHAR );");
        } catch (SQLException sqle) {
            Log.d("Error", "Error while Opening Database");
            sqle.printStackTrace();
        }
        ContentValues cv = new ContentValues();
        cv.put("cast_Name", strName);
        cv.put("cast_TOB", strTob);
        cv.put("cast_Place", strPlace);
        cv.put("cast_Sex", "" + iSex);
        cv.put("cast_DST", "" + iDst);
        cv.put("cast_Date", strCurrentTime);
        db_jdp.insert("casts", null, cv);
        db_jdp.close();

    }

    /**
     * DST notice for the boy (intValue 0) or the girl (any other value). OK ticks the checkbox and
     * Cancel unticks it; however the notice closes, the DST flag then follows the checkbox. Ticking
     * the notice's own checkbox stores "1", after which checkbox clicks flip the flag directly
     * without this dialog; unticking it stores "0" again.
     */
    public void popudst(final int intValue) {

        final Dialog dialog = new Dialog(this, R.style.datedialogstyle);
        dialog.setContentView(R.layout.dstvalue);
        dialog.setCancelable(true);
        // Both buttons close the notice with cancel(), which runs this listener after they have
        // set the checkbox. A back press or an outside touch runs it with the checkbox as the
        // original click left it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                if (intValue == 0) {
                    intDstSelBoy = cbDstBoy.isChecked() ? 1 : 0;
                } else {
                    intDstSelGirl = cbDstGirl.isChecked() ? 1 : 0;
                }
            }
        });

        CheckBox cbValue = (CheckBox) dialog.findViewById(R.id.checkBoxid_dstcheckv);
        cbValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editorDstValuec = getSharedPreferences("shareDstValuecv", Context.MODE_PRIVATE).edit();
                editorDstValuec.putString("shareDstValuecv", ((CheckBox) v).isChecked() ? "1" : "0");
                editorDstValuec.commit();
            }
        });
        Button btnDstOk = (Button) dialog.findViewById(R.id.buttonId_dstok);
        btnDstOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (intValue == 0) {
                    cbDstBoy.setChecked(true);
                } else {
                    cbDstGirl.setChecked(true);
                }
                dialog.cancel();
            }
        });
        Button btnDstCancel = (Button) dialog.findViewById(R.id.buttonid_dstcancel);
        btnDstCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (intValue == 0) {
                    cbDstBoy.setChecked(false);
                } else {
                    cbDstGirl.setChecked(false);
                }
                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Row adapter for the couple list. Its constructor replaces checkBoxState with a new all-false
     * array sized to the list, one flag per row.
     */
    private class CustomAdapterMF extends ArrayAdapter<HashMap<String, Object>> {
        ViewHolder viewHolder;

        public CustomAdapterMF(Context context, int resource, ArrayList<HashMap<String, Object>> arrayList) {
            super(context, resource, arrayList);
            checkBoxState = new boolean[arrayList.size()];

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // inflater is set by the dialog openers, which must run before any row is built.
                convertView = inflater.inflate(R.layout.horoscopelist, null);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.Horoscope_Name);
                viewHolder.date = (TextView) convertView.findViewById(R.id.Horoscope_date);
                viewHolder.prid = (TextView) convertView.findViewById(R.id.textViewId_IdValue);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBoxid_Save);
                viewHolder.txtpob = (TextView) convertView.findViewById(R.id.textViewid_Place);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }
            // Rows show the couple's boy text as the name and the girl's text in the date slot,
            // and the place line is hidden.
            viewHolder.prid.setText(horoscopSerach.get(position).get("idvalue").toString());
            viewHolder.name.setText(horoscopSerach.get(position).get("boyname").toString());
            viewHolder.date.setText(horoscopSerach.get(position).get("girlname").toString());
            viewHolder.date.setTextSize(18f);
            viewHolder.name.setTextSize(18f);
            viewHolder.txtpob.setVisibility(View.GONE);


            // A new listener is set on each bind and captures this row's position. Each tick or
            // untick updates that row's flag, and Delete and Cancel are shown while at least one
            // flag is true.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View checkclick) {
                    if (((CheckBox) checkclick).isChecked()) {

                        checkBoxState[position] = true;
                        if (retDelectValue(checkBoxState) == 1) {
                            btnSaveDelect.setVisibility(View.VISIBLE);
                            btnSaveCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnSaveDelect.setVisibility(View.INVISIBLE);
                            btnSaveCancel.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        checkBoxState[position] = false;
                        if (retDelectValue(checkBoxState) == 1) {
                            btnSaveDelect.setVisibility(View.VISIBLE);
                            btnSaveCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnSaveDelect.setVisibility(View.INVISIBLE);
                            btnSaveCancel.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView name, date, prid, txtpob;
            CheckBox checkBox;
        }

    }

    /*CustomAdapter*/
    private class CustomAdapter extends ArrayAdapter<HashMap<String, Object>> {
        ViewHolder viewHolder;

        public CustomAdapter(Context context, int resource, ArrayList<HashMap<String, Object>> arrayList) {
            super(context, resource, arrayList);
            checkBoxState = new boolean[arrayList.size()];

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.horoscopelist, null);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView.findViewById(R.id.Horoscope_Name);
                viewHolder.date = (TextView) convertView.findViewById(R.id.Horoscope_date);
                viewHolder.prid = (TextView) convertView.findViewById(R.id.textViewId_IdValue);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBoxid_Save);
                viewHolder.txtpob = (TextView) convertView.findViewById(R.id.textViewid_Place);
                convertView.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) convertView.getTag();

            }
            viewHolder.prid.setText(horoscopSerach.get(position).get("idvalue").toString());
            viewHolder.name.setText(horoscopSerach.get(position).get("name").toString());
            viewHolder.date.setText(horoscopSerach.get(position).get("place").toString());
            viewHolder.txtpob.setText(horoscopSerach.get(position).get("date").toString());
            // With the checkbox hidden, this list offers no deletion.
            viewHolder.checkBox.setVisibility(View.GONE);


            return convertView;
        }

        private class ViewHolder {
            TextView name, date, prid, txtpob;
            CheckBox checkBox;
        }

    }

    /**
     * Has an empty body, so any view that calls it does nothing.
     */
    public void Activation(View view) {

    }


}
