/*
 * Runs an Android screen where one person's birth date, time, daylight-saving flag and place are
 * entered; the "sex" extra decides whether the boy's or the girl's data is edited, though the same
 * girl-named widgets and statics serve both. Start values come from SharedPreferences strings and
 * from the Places table of the local SQLite file jdpporutham.dp. Day, month, year, hour and minute
 * are edited in custom dialogs. Records can be saved to, updated in, or loaded from the casts
 * table, and the linked row id is kept in a preference. OK copies the entered values into
 * ContantValue and MainActivity statics and closes the screen.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EnterDateTimeDetails extends Activity {

    /**
     * Despite the "Girl" names, these widgets show whichever person the "sex" extra selects. Every
     * listener below reads and writes them for both boy and girl.
     */
    TextView txtdobGirl,txttobGirl,btnNewPlaceGirl,txtpobGirl,txtPlaceDetailsGirl;
    EditText edtdobGirl,edttobGirl,edtGirlPlace,edtSaveSerach;
    Button btnGirlSave,btnOpen,btnOk;
    /**
     * Day, month and year of the date last put on screen. The month is 1-based because onCreate
     * adds 1 to Calendar.MONTH. fillValueGril overwrites all three when a saved record is loaded.
     */
    public static int mDayGirl,mMonthGirl,mYearGirl;
    /**
     * Holds "am" or "pm" in lower case. setCurrentTimeOnViewGirl, updateTimeValue and
     * fillValueGril each set it alongside the hour fields.
     */
    public static String amPmVGirl;
    /**
     * DST flag as 0 or 1. It is read from the stored date preference, from a loaded record, or
     * from the checkbox when OK is pressed, and it is written into saved casts rows.
     */
    public static int intDstSelGirl;
    /**
     * hourVGirl is the 12-hour display value (1 to 12). hourVGirlpass keeps the matching 24-hour
     * value (0 to 23), which is what the save handlers pass to Calendar.set and what OK hands
     * over.
     */
    public static int hourVGirl,MiniteVGirl,hourVGirlpass,SecondsVGirl;
    static ComputeAChart objComputeAChartGirl = new ComputeAChart();
    /**
     * Created from a ComputeAChart instance because Place is an inner class. onCreate replaces it
     * with the result of setPlace for the stored city.
     */
    public static ComputeAChart.Place objPlaceMainGirl = objComputeAChartGirl.new Place();

    /**
     * Digit runs split out of the date and time text when a record is saved. For example
     * "05/03/1990" becomes {"05","03","1990"}.
     */
    public static String[] arraydateGirl,arraytimeGirl;
    public static int submitDayGirl,submitYearGirl,submitMonthGirl,submitHourGirl,submitMinuteGirl,
            submitSecondsGirl;
    /**
     * Name of the currently chosen city. It is set from the place preference, from a list pick, or
     * by SelectVAlue when a record is loaded. The save handlers and OK read it.
     */
    public static String strSpDSTSelectedValGirl,strSpPlaceSelectedValGirl;

    /**
     * City names from the Places table, sorted ascending; reloaded in onResume.
     */
    List<String> lablesGirl;
    CheckBox cbDstGirl;
    ListView listGirlPlace;
    ArrayAdapter<String> dataAdapterGirl;
    int fontadded;
    /**
     * Editors reused for each preference write. Every write is followed by commit, so the value is
     * on disk before the next read.
     */
    SharedPreferences.Editor editor1,editorPlace,editorDate;
    /**
     * Points at the id preferences of whichever save dialog was opened last, "shareIdGirl" or
     * "shareIdBoy". That dialog's Update branch reads the id back through this field.
     */
    SharedPreferences shareId;
    /**
     * Date and time parsed from the stored date preference. It is the source for the first values
     * shown in the date and time fields.
     */
    public static Date dtOutputGirl;
    /**
     * listview_names is the full city list. array_sortGril is the filtered subset that backs the
     * place ListView while the user types.
     */
    private String[] listview_names;
    private ArrayList<String> array_sortGril;
    /**
     * Chosen from the screen's shorter side in inches: 0 up to 2.5 inches, 1 up to 3 inches, 2
     * above that.
     */
    public int html;
    public double fontfact = 0,chartDimFont;

    public int fontfactHead = 0;
    /**
     * Length of the typed place prefix, updated on every change to the place field.
     */
    int textlengthGril=0;
    public String strGirl = "Girl";
    float sizePlacedetails;
    TextView txtHeadValue;

    /**
     * One flag per row of the current CustomAdapter. The array is reallocated each time an adapter
     * is built.
     */
    boolean[] checkBoxState;
    /**
     * horoscopOne holds every saved record for the current sex. horoscopSerach is the filtered
     * copy that the list adapter shows, and row clicks index into it.
     */
    ArrayList<HashMap<String, Object>> horoscopOne,horoscopSerach;
    ListView listHoroscope;
    LayoutInflater inflater;
    public static	 SQLiteDatabase db_jdp;
    CustomAdapter adapterDelect;
    /**
     * chartDim is the shorter screen side in pixels. The date and time dialogs size their rows and
     * fields as fractions of it.
     */
    public  int screenHeightInPix,chartDim;
    Constants objConstants = new Constants();
    public String strSexValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_date_time_details);
        btnGirlSave=(Button)findViewById(R.id.buttonId_GirlSave);
        txtdobGirl=(TextView)findViewById(R.id.textViewid_dobGirl);
        edtdobGirl=(EditText)findViewById(R.id.editTextid_dobGirl);
        txttobGirl=(TextView)findViewById(R.id.textViewid_timeGirl);
        edttobGirl=(EditText)findViewById(R.id.editTextid_timeGirl);
        txtpobGirl=(TextView)findViewById(R.id.textViewid_placeGirl);
        btnNewPlaceGirl=(TextView)findViewById(R.id.buttonid_newplaceGirl);
        txtPlaceDetailsGirl=(TextView)findViewById(R.id.textViewPlaceDetails_idGirl);
        edtGirlPlace=(EditText)findViewById(R.id.editTextid_GrilPlace);
        listGirlPlace=(ListView)findViewById(R.id.listViewid_GrilPlace);
        txtHeadValue=(TextView)findViewById(R.id.textViewGirlStr);
        btnOpen=(Button)findViewById(R.id.Buttonid_OpenDataBoy);
        btnOk=(Button)findViewById(R.id.button_IdOk);
        cbDstGirl=(CheckBox)findViewById(R.id.checkBoxGrilDst_id);
        // Ads
        LinearLayout layout=(LinearLayout)findViewById(R.id.linearAds);
        new SetAds().SetAds(getApplicationContext(), layout);

        DisplayMetrics dispMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dispMetrics);
        // Physical size in inches is pixels divided by dots per inch. For example, 1080 px at an
        // xdpi of 420 gives about 2.57 inches.
        double horzRealInches = dispMetrics.widthPixels / dispMetrics.xdpi;
        double vertRealInches = dispMetrics.heightPixels / dispMetrics.ydpi;

        int widthInPix = dispMetrics.widthPixels;
        screenHeightInPix = dispMetrics.heightPixels;

        // Takes the shorter side, so the result does not depend on rotation. On a 1080x1920
        // portrait screen, width wins: chartDimFont is about 2.57 and chartDim is 1080.
        if ( (horzRealInches<vertRealInches || widthInPix < screenHeightInPix))
        {
            chartDimFont = horzRealInches;
            chartDim = widthInPix;
        }
        else
        {
            chartDimFont = vertRealInches;
            chartDim = screenHeightInPix;
        }

        // The four ranges do not overlap, so exactly one branch runs. With chartDimFont 2.57 only
        // the third matches, giving fontfactHead 5 and html 1.
        if (chartDimFont <= 2.25)
        {
            fontfactHead = 0;

            html = 0;
        }
        if (chartDimFont > 2.25 && chartDimFont <= 2.5)
        {
            fontfactHead = 0;
            html = 0;
        }
        if (chartDimFont > 2.5 && chartDimFont <=3)
        {
            fontfactHead = 5;
            html = 1;
        }
        if (chartDimFont > 3)
        {
            fontfactHead = 10;
            html = 2;
        }

        try {
            // Every helper reopens jdpporutham.dp and closes it when done, so db_jdp is only
            // usable within a single call; this open only makes sure the file exists.
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
            db_jdp.close();
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }

    //------get intent data from previous activity
        Intent intent = this.getIntent();
        // This local hides the strSexValue field, which is never assigned; the listeners below
        // capture the local. Without the "sex" extra, getStringExtra gives null and the equals
        // calls throw.
        String strSexValue = intent.getStringExtra("sex");
        Log.e("intSexValue :::", strSexValue);

        // Selects the preference file and key that hold the last place: "placeBoy" when sex is
        // "1", otherwise "placeGirl".
        final String placeKey = strSexValue.equals("1") ? "placeBoy" : "placeGirl";
        SharedPreferences placeShare=getSharedPreferences(placeKey,
                MODE_PRIVATE);
        // The city list is read here and turned into listview_names further down, after the date
        // and time fields are set.
        lablesGirl = getAllLabels();
        dtOutputGirl=new Date();
        if(strSexValue.equals("1"))
        {
            //Boy
            SharedPreferences shareDateValueBoy=getSharedPreferences("shareDateValueBoy",
                    MODE_PRIVATE);
            // When nothing is stored yet, getString returns the "0" default. This branch then
            // seeds the preference with the current time and DST 0, so the parse below always has
            // six parts.
            if(shareDateValueBoy.getString("shareDateValueBoy","0")=="0")
            {
                Calendar cal1 =Calendar.getInstance();
                String yearS=""+cal1.get(cal1.YEAR);
                String monthS=""+(cal1.get(cal1.MONTH)+1);
                String dayS=""+cal1.get(cal1.DAY_OF_MONTH);
                String hourS=""+cal1.get(cal1.HOUR_OF_DAY);
                String minuteS=""+cal1.get(cal1.MINUTE);
                String dstS="0";
                // Fields are joined without zero padding in year/month/day/hour/minute/dst order.
                // For example, 7 March 2024 at 14:05 gives "2024/3/7/14/5/0".
                String strS = yearS+"/"+monthS+"/"+dayS+"/"+hourS+"/"+minuteS+"/"+dstS;
                editor1=getSharedPreferences("shareDateValueBoy",
                        MODE_PRIVATE).edit();
                editor1.putString("shareDateValueBoy", strS);
                editor1.commit();
                dtOutputGirl = new Date();;
            }
            String strDateValueBoy=shareDateValueBoy.getString("shareDateValueBoy","0");
            // Indices 0 to 4 are year, month, day, hour and minute; index 5 is the DST flag.
            String[] arrDateParts = strDateValueBoy.split("/");
            int yearG=Integer.parseInt(arrDateParts[0].trim());
            int monthG=Integer.parseInt(arrDateParts[1].trim());
            int dayG=Integer.parseInt(arrDateParts[2].trim());
            int hourG=Integer.parseInt(arrDateParts[3].trim());
            int minuteG=Integer.parseInt(arrDateParts[4].trim());
            Calendar cal1 =Calendar.getInstance();
            // Calendar months are zero-based, hence monthG-1. Seconds and milliseconds keep the
            // values from getInstance.
            cal1.set(yearG, monthG-1, dayG, hourG,minuteG);
            intDstSelGirl=Integer.parseInt(arrDateParts[5].trim());
            dtOutputGirl = cal1.getTime();;
            txtHeadValue.setText("Details Of Boy");
        }
        else
        {

        //Girl
        SharedPreferences shareDateValueGirl=getSharedPreferences("shareDateValueGirl",
                MODE_PRIVATE);
        if(shareDateValueGirl.getString("shareDateValueGirl","0")=="0")
        {
            Calendar cal1 =Calendar.getInstance();
            String yearS=""+cal1.get(cal1.YEAR);
            String monthS=""+(cal1.get(cal1.MONTH)+1);
            String dayS=""+cal1.get(cal1.DAY_OF_MONTH);
            String hourS=""+cal1.get(cal1.HOUR_OF_DAY);
            String minuteS=""+cal1.get(cal1.MINUTE);
            String dstS="0";
            String strS = yearS+"/"+monthS+"/"+dayS+"/"+hourS+"/"+minuteS+"/"+dstS;
            editor1=getSharedPreferences("shareDateValueGirl",
                    MODE_PRIVATE).edit();
            editor1.putString("shareDateValueGirl", strS);
            editor1.commit();
            dtOutputGirl = new Date();;
        }
        // Same layout as the boy string. For example, "1990/3/5/19/5/1" gives 5 March 1990 at
        // 19:05 with DST on.
        String strDateValueGirl=shareDateValueGirl.getString("shareDateValueGirl","0");
        String[] arrDateParts = strDateValueGirl.split("/");
        int yearG=Integer.parseInt(arrDateParts[0].trim());
        int monthG=Integer.parseInt(arrDateParts[1].trim());
        int dayG=Integer.parseInt(arrDateParts[2].trim());
        int hourG=Integer.parseInt(arrDateParts[3].trim());
        int minuteG=Integer.parseInt(arrDateParts[4].trim());
        Calendar cal1 =Calendar.getInstance();
        cal1.set(yearG, monthG-1, dayG, hourG,minuteG);
        intDstSelGirl=Integer.parseInt(arrDateParts[5].trim());
        dtOutputGirl = cal1.getTime();;
        txtHeadValue.setText("Details Of Girl");
        }

        // Opens the saved-record list filtered to the current person. "1" is passed for the boy
        // and "2" for the girl.
        btnOpen.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if(strSexValue.equals("1"))
                {
                    openGrilBoyDetails("1");
                }
                else
                {
                    openGrilBoyDetails("2");
                }
            }
        });
        // The checkbox starts from the DST part of the stored date string.
        cbDstGirl.setChecked(intDstSelGirl != 0);
        // Hands over the date text, the time text, the 24-hour hour and the place name into the
        // boy's or girl's slots, matching the person being edited, and the DST box to MainActivity.
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The box is read only here. Toggling it without pressing OK leaves intDstSelGirl
                // unchanged.
                intDstSelGirl = cbDstGirl.isChecked() ? 1 : 0;

                if(strSexValue.equals("1"))
                {
                    ContantValue.arraydateBoy=edtdobGirl.getText().toString().trim();
                    ContantValue.arraytimeBoy=edttobGirl.getText().toString().trim();
                    ContantValue.hourVBoypass=hourVGirlpass;
                    ContantValue.strSpPlaceSelectedValBoy=strSpPlaceSelectedValGirl;
                    MainActivity.intDstSelBoy=intDstSelGirl;
                }
                else
                {
                    ContantValue.arraydateGirl=edtdobGirl.getText().toString().trim();
                    ContantValue.arraytimeGirl=edttobGirl.getText().toString().trim();
                    ContantValue.hourVGirlpass=hourVGirlpass;
                    ContantValue.strSpPlaceSelectedValGirl=strSpPlaceSelectedValGirl;
                    MainActivity.intDstSelGirl=intDstSelGirl;
                }
                finish();
            }
        });
        // show the stored date
        Calendar c = Calendar.getInstance();
        c.setTime(dtOutputGirl);
        String strYear1,strMonth1,strDay1;
        mYearGirl = c.get(Calendar.YEAR);
        // The "0000" and "00" patterns pad with zeros: year 1990 stays "1990" and month 3 becomes
        // "03".
        strYear1=customFormat(mYearGirl, "0000");
        mMonthGirl = c.get(Calendar.MONTH);
        mMonthGirl=mMonthGirl+1;
        strMonth1=customFormat(mMonthGirl, "00");
        mDayGirl = c.get(Calendar.DAY_OF_MONTH);
        strDay1=customFormat(mDayGirl, "00");
        updateDisplayGirl(strDay1, strMonth1, strYear1);

        // Must run after dtOutputGirl is assigned above, because it reads its hour and minute from
        // there.
        setCurrentTimeOnViewGirl();
        edtdobGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                 // The date text is always day/month/year, because both updateDisplayGirl and
                 // updateValue write it that way. Indices 0, 1 and 2 are therefore day, month and
                 // year.
                 String [] difDates=edtdobGirl.getText().toString().split("/");
				  int date =Integer.parseInt(difDates[0].trim());
				  int month =Integer.parseInt(difDates[1].trim());
				  int year =Integer.parseInt(difDates[2].trim());
				  popupDate(date, month, year, edtdobGirl);
            }

        });
        /********************************************************/
        listview_names = lablesGirl.toArray(new String[lablesGirl.size()]);
        // "Ernakulam" is used until a place has been saved. The preference is "placeBoy" for the
        // boy and "placeGirl" for the girl.
        objPlaceMainGirl=setPlace(placeShare.getString(placeKey,"Ernakulam"));
        // Must be set before setAllValue is called below, since setAllValue applies it as the text
        // size of the place details.
        sizePlacedetails = objConstants.Fontsize()-5;
        strSpPlaceSelectedValGirl=placeShare.getString(placeKey,"Ernakulam");
        edtGirlPlace.setText(""+strSpPlaceSelectedValGirl);
        setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl,strGirl);

        // Copied into an ArrayList because the filter calls clear() on it. The fixed-size list
        // from Arrays.asList would reject that, and the copy also keeps listview_names untouched.
        array_sortGril = new ArrayList<String>(Arrays.asList(listview_names));
        dataAdapterGirl = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, array_sortGril);
        listGirlPlace.setAdapter(dataAdapterGirl);
        // Claims the gesture from ACTION_DOWN to ACTION_UP so a scrolling parent does not steal
        // it. The event is still passed to the ListView, and true is returned so nothing else
        // handles it.
        listGirlPlace.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside a scrolling parent
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow the parent to intercept touch events.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });
        // Touching the place field opens the list and clears the field. The cleared text fires the
        // filter with an empty prefix, which matches every city. Returning false lets the EditText
        // still take focus and place the cursor.
        edtGirlPlace.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                listGirlPlace.setVisibility(View.VISIBLE);
                edtGirlPlace.setText("");
                txtPlaceDetailsGirl.setText("");
                return false;
            }
        });
        // The picked name becomes the current place. The list is hidden, the coordinate line is
        // refreshed from the Places table, and the keyboard is closed.
        listGirlPlace.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                strSpPlaceSelectedValGirl  = (String) listGirlPlace.getItemAtPosition(arg2);
                edtGirlPlace.setText(""+strSpPlaceSelectedValGirl);
                listGirlPlace.setVisibility(View.GONE);
                setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl,strGirl);

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtGirlPlace.getWindowToken(), 0);
            }

        });
        edtGirlPlace.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Case-insensitive prefix match over all city names. For example, typing "ern"
                // keeps "Ernakulam". The filtered list is rebuilt from scratch on every keystroke.
                String search = "";
                textlengthGril = edtGirlPlace.getText().length();
                array_sortGril.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    // Names shorter than the typed text are skipped, which also keeps
                    // subSequence(0, textlengthGril) inside the name's bounds.
                    if (textlengthGril <= listview_names[i].length()) {
                        search = edtGirlPlace.getText().toString();
                        if (search
                                .equalsIgnoreCase((String) listview_names[i]
                                        .subSequence(0, textlengthGril))) {
                            array_sortGril.add(listview_names[i]);
                        }
                    }
                }
                // A new adapter is set over the refreshed array_sortGril so the list shows only
                // the matches.
                AppendList(array_sortGril, listGirlPlace);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        btnNewPlaceGirl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Starts the NewPlace screen with id "2". onResume reloads the city list when this
                // screen returns.
                Intent is = new Intent(EnterDateTimeDetails.this, NewPlace.class);
                is.putExtra("id", "2");
                startActivity(is);
            }
        });

        /*******TimeDialog=GIRL*******************************/

        edttobGirl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The time text looks like "07:05: pm" or "07:05:pm". Splitting on ":" and
                // trimming each part gives hour 7, minute 5 and "pm" for both forms.
                String []timeDetails=edttobGirl.getText().toString().split(":");
                int hour =Integer.parseInt(timeDetails[0].trim());
                int mint =Integer.parseInt(timeDetails[1].trim());
                String ampm=timeDetails[2].trim();
                // Anything other than an am spelling is treated as pm, so the dialog always starts
                // with "am" or "pm".
                if(ampm.equals("AM")|| ampm.equals("Am") ||ampm.equals("am"))
                {
                    ampm="am";
                }
                else
                {
                    ampm="pm";
                }
                timeDialog(hour, mint, ampm,true);
            }

        });
        /***************************************/

        //-------- save porutham data

        btnGirlSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Chooses the save dialog for the person being edited. Both dialogs read the same
                // date, time and place widgets.
                if(strSexValue.equals("1"))
                {
                    SavePoruthamBoy();
                }
                else
                {
                    SavePoruthamGril();
                }

            }
        });

    }
    /**********************************save porutham***********************************************************/
    public void SavePoruthamGril()
    {
         final Dialog saveDialog = new Dialog(this,R.style.datedialogstyle);
         saveDialog.setContentView(R.layout.saveporutham);
         saveDialog.setCancelable(true);

          Button btnCancel=(Button)saveDialog.findViewById(R.id.buttonId_cancel);
          btnCancel.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View arg0) {
                  saveDialog.cancel();
              }
          });
          final Button btnSavePor=(Button)saveDialog.findViewById(R.id.buttonid_savepr);
          final Button btnCreatenew=(Button)saveDialog.findViewById(R.id.buttonId_CreateNew);
          btnCreatenew.setVisibility(View.GONE);
          final EditText edtName=(EditText)saveDialog.findViewById(R.id.editTextid_SaveprBoy);
          TextView txtSave=(TextView)saveDialog.findViewById(R.id.textViewIdSaveValue);
          txtSave.setText("Save Girl Data");
          // Kept in the shareId field so the Update branch below reads the id from the same
          // preferences.
          shareId = getSharedPreferences("shareIdGirl",
                      MODE_PRIVATE);
          String IdValue=shareId.getString("shareIdGirl","0");
          if(IdValue==null || IdValue=="" || IdValue.equals("0"))
          {
              btnSavePor.setText("Save");
              btnCreatenew.setVisibility(View.GONE);
              edtName.setText("");
          }
          else
          {
              btnSavePor.setText("Update");
              String Name="";
              try {
                  db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
              } catch (SQLException e) {
                  Log.d("Error", "Error while Opening Database");
                  e.printStackTrace();
              }
              // Looks up the name of the linked record. If no row matches, Name stays empty and
              // the field is left blank.
              String sql1 = "SELECT cast_Name FROM casts WHERE cast_Id ='"+IdValue+"'";
              Cursor cursor1 = db_jdp.rawQuery(sql1, null);
              if (cursor1 != null ) {
                  if  (cursor1.moveToFirst()) {
                      do {
                          Name=cursor1.getString(0);


                      }while (cursor1.moveToNext());
                  }
              }
              cursor1.close();
              db_jdp.close();
              edtName.setText(Name);
              btnCreatenew.setVisibility(View.VISIBLE);

          }
          // Switches the dialog to Save mode. The next confirm then inserts a new row instead of
          // overwriting the linked one.
          btnCreatenew.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View v) {
                  btnSavePor.setText("Save");
                  edtName.setText("");
                  btnCreatenew.setVisibility(View.GONE);
              }
          });

          btnSavePor.setOnClickListener(new OnClickListener() {

              @Override
              public void onClick(View arg0) {

                  String strName=edtName.getText().toString().trim();
                  // A name is required. Since the text is trimmed, a name made only of spaces is
                  // rejected as well.
                  if(strName==null || strName=="" || strName.length()<=0)
                  {
                      Toast.makeText(EnterDateTimeDetails.this, "enter name", Toast.LENGTH_LONG).show();
                  }
                  else
                  {
                      String strDate = edtdobGirl.getText().toString().trim();
                      // Splitting on non-digits keeps only the numbers. For example, "05/03/1990"
                      // gives {"05","03","1990"} and "07:05: pm" gives {"07","05"}, because
                      // trailing empty parts are dropped.
                      arraydateGirl = strDate.split("[^0-9]");
                      String strTbo = edttobGirl.getText().toString().trim();
                      arraytimeGirl = strTbo.split("[^0-9]");
                      submitDayGirl = Integer.parseInt(arraydateGirl[0]);
                      submitMonthGirl = Integer.parseInt(arraydateGirl[1]);
                      submitYearGirl = Integer.parseInt(arraydateGirl[2]);
                      submitHourGirl = Integer.parseInt(arraytimeGirl[0]);
                      submitMinuteGirl = Integer.parseInt(arraytimeGirl[1]);
                      Calendar cal1 =Calendar.getInstance();
                      // The hour comes from hourVGirlpass, the 24-hour value, not from the 12-hour
                      // submitHourGirl. submitSecondsGirl is never assigned in this class, so as a
                      // static int it stays at 0.
                      cal1.set(submitYearGirl, submitMonthGirl-1, submitDayGirl, hourVGirlpass,submitMinuteGirl,submitSecondsGirl);
                      String yearG=""+cal1.get(cal1.YEAR);
                      String monthG=""+(cal1.get(cal1.MONTH)+1);
                      String dayG=""+cal1.get(cal1.DAY_OF_MONTH);
                      String hourG=""+cal1.get(cal1.HOUR_OF_DAY);
                      String minuteG=""+cal1.get(cal1.MINUTE);
                      // Stored without padding as day/month/year hour:minute. For example,
                      // 05/03/1990 at 7:05 pm with hourVGirlpass 19 gives "5/3/1990 19:5".
                      // SelectVAlue later splits this on non-digits.
                      String strDateTime = dayG+"/"+monthG+"/"+yearG+" "+hourG+":"+minuteG;

                      Calendar cal2 =Calendar.getInstance();
                      String yearM=""+cal2.get(cal2.YEAR);
                      String monthM=""+(cal2.get(cal2.MONTH)+1);
                      String dayM=""+cal2.get(cal2.DAY_OF_MONTH);
                      String hourM=""+cal2.get(cal2.HOUR_OF_DAY);
                      String minuteM=""+cal2.get(cal2.MINUTE);
                      // Time of saving, written as year/month/day hour:minute, for example
                      // "2024/3/7 14:5".
                      String DateAddM = yearM+"/"+monthM+"/"+dayM+" "+hourM+":"+minuteM;

                      String strPlace=strSpPlaceSelectedValGirl;

                      // The button label doubles as the mode flag. Its text was set to "Save" or
                      // "Update" when the dialog opened or when Create New was pressed.
                      if(btnSavePor.getText().toString().trim().equals("Save"))
                      {
                          insertvalueSingle(strName, ""+strDateTime,strPlace,ComputeAChart.Sex.female.getValue(),intDstSelGirl,DateAddM);
                          try {
                              db_jdp = EnterDateTimeDetails.this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
                          } catch (SQLException e) {
                              Log.d("Error", "Error while Opening Database");
                              e.printStackTrace();
                          }
                          // The highest id is taken as the row just inserted, since the cast_Id
                          // column is AUTOINCREMENT.
                          String sql1 = "SELECT MAX(cast_Id) as id FROM casts LIMIT 1";
                          Cursor cursor1 = db_jdp.rawQuery(sql1, null);
                          String Id="";
                          if (cursor1 != null ) {
                              if  (cursor1.moveToFirst()) {
                                  do {
                                      Id=cursor1.getString(0);
                                  }while (cursor1.moveToNext());
                              }
                          }
                          // Linking the new id makes the next opening of this dialog offer Update
                          // for this record.
                          editor1 =getSharedPreferences("shareIdGirl",MODE_PRIVATE).edit();
                          editor1.putString("shareIdGirl", ""+Id);
                          editor1.commit();
                          cursor1.close();
                          db_jdp.close();
                      }
                      else //------------Update
                      {
                          // Re-reads the id through shareId, which this dialog pointed at
                          // "shareIdGirl" when it opened.
                          int Id = Integer.parseInt(shareId.getString("shareIdGirl","0"));
                          Updatevalue(strName,""+strDateTime,strPlace,ComputeAChart.Sex.female.getValue(),intDstSelGirl,DateAddM,Id);

                      }

                      saveDialog.cancel();
                  }

              }
          });
          saveDialog.show();
    }
    /**************************************************
     * insert value
     **************************************************/
    public void insertvalueSingle(String name,String TOB, String place,int sex,int DST,String SaveDate)
    {
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
            String createTables = "CREATE TABLE IF NOT EXISTS casts (cast_Id INTEGER PRIMARY KEY AUTOINCREMENT, cast_Name VARCHAR, cast_TOB VARCHAR, cast_Place  VARCHAR, " +
                    "cast_DST  VARCHAR ,cast_Sex VARCHAR ," +
                    "cast_Date VARCHAR );";
            db_jdp.execSQL(createTables);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        ContentValues insertvalue = new ContentValues();
        insertvalue.put("cast_Name", name);

        insertvalue.put("cast_TOB", TOB);
        insertvalue.put("cast_Place", place);
        insertvalue.put("cast_Sex",""+sex);
        insertvalue.put("cast_DST", ""+DST);
        insertvalue.put("cast_Date", SaveDate);

        db_jdp.insert("casts", null, insertvalue);
        db_jdp.close();

    }
    public void SavePoruthamBoy()
    {
        final Dialog saveDialog = new Dialog(this,R.style.datedialogstyle);
        saveDialog.setContentView(R.layout.saveporutham);
        saveDialog.setCancelable(true);

        Button btnCancel=(Button)saveDialog.findViewById(R.id.buttonId_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                saveDialog.cancel();
            }
        });
        final Button btnSavePor=(Button)saveDialog.findViewById(R.id.buttonid_savepr);
        final Button btnCreatenew=(Button)saveDialog.findViewById(R.id.buttonId_CreateNew);
        btnCreatenew.setVisibility(View.GONE);
        final EditText edtName=(EditText)saveDialog.findViewById(R.id.editTextid_SaveprBoy);
        TextView txtSave=(TextView)saveDialog.findViewById(R.id.textViewIdSaveValue);
        txtSave.setText("Save Boy Data");
        // The shareId field is reused to hold the boy's preferences and is read again in the
        // Update branch. After this dialog opens, it refers to "shareIdBoy".
        shareId = getSharedPreferences("shareIdBoy",
                MODE_PRIVATE);
        String IdValue=shareId.getString("shareIdBoy","0");
        if(IdValue==null || IdValue=="" || IdValue.equals("0"))
        {
            btnSavePor.setText("Save");
            btnCreatenew.setVisibility(View.GONE);
            edtName.setText("");
        }
        else
        {
            btnSavePor.setText("Update");
            String Name="";
            try {
                db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
            } catch (SQLException e) {
                Log.d("Error", "Error while Opening Database");
                e.printStackTrace();
            }
            String sql1 = "SELECT cast_Name FROM casts WHERE cast_Id ='"+IdValue+"'";
            Cursor cursor1 = db_jdp.rawQuery(sql1, null);
            if (cursor1 != null ) {
                if  (cursor1.moveToFirst()) {
                    do {
                        Name=cursor1.getString(0);


                    }while (cursor1.moveToNext());
                }
            }
            cursor1.close();
            db_jdp.close();
            edtName.setText(Name);
            btnCreatenew.setVisibility(View.VISIBLE);

        }
        btnCreatenew.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSavePor.setText("Save");
                edtName.setText("");
                btnCreatenew.setVisibility(View.GONE);
            }
        });
        btnSavePor.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	  String strName=edtName.getText().toString().trim();
                  if(strName==null || strName=="" || strName.length()<=0)
                  {
                      Toast.makeText(EnterDateTimeDetails.this, "enter name", Toast.LENGTH_LONG).show();
                  }
                  else
                  {
                  // Same parsing as the girl's save: non-digit splitting of the date and time
                  // text, with the hour taken from hourVGirlpass.
                  String strDate = edtdobGirl.getText().toString().trim();
                  arraydateGirl = strDate.split("[^0-9]");
                  String strTbo = edttobGirl.getText().toString().trim();
                  arraytimeGirl = strTbo.split("[^0-9]");
                  submitDayGirl = Integer.parseInt(arraydateGirl[0]);
                  submitMonthGirl = Integer.parseInt(arraydateGirl[1]);
                  submitYearGirl = Integer.parseInt(arraydateGirl[2]);
                  submitHourGirl = Integer.parseInt(arraytimeGirl[0]);
                  submitMinuteGirl = Integer.parseInt(arraytimeGirl[1]);
                  Calendar cal1 =Calendar.getInstance();
                  cal1.set(submitYearGirl, submitMonthGirl-1, submitDayGirl, hourVGirlpass,submitMinuteGirl,submitSecondsGirl);
                  String yearG=""+cal1.get(cal1.YEAR);
                  String monthG=""+(cal1.get(cal1.MONTH)+1);
                  String dayG=""+cal1.get(cal1.DAY_OF_MONTH);
                  String hourG=""+cal1.get(cal1.HOUR_OF_DAY);
                  String minuteG=""+cal1.get(cal1.MINUTE);
                  String strDateTime = dayG+"/"+monthG+"/"+yearG+" "+hourG+":"+minuteG;
                  Calendar cal2 =Calendar.getInstance();
                  String yearM=""+cal2.get(cal2.YEAR);
                  String monthM=""+(cal2.get(cal2.MONTH)+1);
                  String dayM=""+cal2.get(cal2.DAY_OF_MONTH);
                  String hourM=""+cal2.get(cal2.HOUR_OF_DAY);
                  String minuteM=""+cal2.get(cal2.MINUTE);
                  String DateAddM = yearM+"/"+monthM+"/"+dayM+" "+hourM+":"+minuteM;

                  // The place used is the shared current place, which this screen also uses for
                  // the boy.
                  String strPlace=strSpPlaceSelectedValGirl;

                  if(btnSavePor.getText().toString().trim().equals("Save"))
                  {
	                      // Inserts with the male sex value, then reads MAX(cast_Id) to link the
	                      // new row to "shareIdBoy".
	                      insertvalueSingle(strName, ""+strDateTime,strPlace,ComputeAChart.Sex.male.getValue(),intDstSelGirl,DateAddM);
	                      try {
	                          db_jdp = EnterDateTimeDetails.this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
	                      } catch (SQLException e) {
	                          Log.d("Error", "Error while Opening Database");
	                          e.printStackTrace();
	                      }
	                      String sql1 = "SELECT MAX(cast_Id) as id FROM casts LIMIT 1";
	                      Cursor cursor1 = db_jdp.rawQuery(sql1, null);
	                      String Id="";
	                      if (cursor1 != null ) {
	                          if  (cursor1.moveToFirst()) {
	                              do {
	                                  Id=cursor1.getString(0);
	                              }while (cursor1.moveToNext());
	                          }
	                      }
	                      editor1 =getSharedPreferences("shareIdBoy",MODE_PRIVATE).edit();
	                      editor1.putString("shareIdBoy", ""+Id);
	                      editor1.commit();
	                      cursor1.close();
	                      db_jdp.close();
                  }
                  else //------------Update
                  {
                      // The id comes from "shareIdBoy", because this dialog pointed shareId there
                      // when it opened.
                      int Id = Integer.parseInt(shareId.getString("shareIdBoy","0"));
                      Updatevalue(strName,""+strDateTime,strPlace,ComputeAChart.Sex.male.getValue(),intDstSelGirl,DateAddM,Id);
                  }
                  saveDialog.cancel();
                  }

            }
        });
        saveDialog.show();
    }

    /**
     * Writes the date as unpadded day/month/year. For example, year 1990, month 3, day 5 gives
     * "5/3/1990", which the date field's click handler splits on "/".
     */
    public void updateValue(int year,int month ,int day,EditText edtname)
    {
        edtname.setText(""+(day+"/"+month+"/"+year).trim());
    }
    /**
     * Overwrites every column of the row whose cast_Id equals id, then shows a short toast. If no
     * row has that id, nothing changes.
     */
    public void Updatevalue(String name,String date, String place,int sex,int DST,String DateAdd,int id) {
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        ContentValues insertvalue = new ContentValues();
        insertvalue.put("cast_Name", name);

        insertvalue.put("cast_TOB", date);

        insertvalue.put("cast_Place", place);
        insertvalue.put("cast_Sex",""+sex);
        insertvalue.put("cast_DST", ""+DST);
        insertvalue.put("cast_Date", DateAdd);

        db_jdp.update("casts", insertvalue, "cast_Id="+id, null);
        db_jdp.close();
        Toast.makeText(getApplicationContext(), " Update data....",
                Toast.LENGTH_SHORT).show();
    }

    /*******************************Time**************************************/

    public void timeDialog(final int hour,int mint,String ampm,final boolean btBoyOrGril)
    {
        final Dialog timeDialog = new Dialog(this,R.style.datedialogstyle);
        timeDialog.setContentView(R.layout.timedialog);
        timeDialog.setCancelable(false);
        final EditText edthour=(EditText)timeDialog.findViewById(R.id.editTextid_hour);
        final EditText edtMint=(EditText)timeDialog.findViewById(R.id.editTextid_Mint);
        final Button btnAmPm=(Button)timeDialog.findViewById(R.id.buttonid_ampm);

        edthour.setText(""+hour);
        edtMint.setText(""+mint);
        btnAmPm.setText(""+ampm);
        Button btnCancel=(Button)timeDialog.findViewById(R.id.buttonid_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                timeDialog.cancel();
            }
        });
        final Button btnSave=(Button)timeDialog.findViewById(R.id.buttonid_Set);
        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                String Hour = ""+edthour.getText().toString();
                String miti=""+edtMint.getText().toString();
                String ampm=""+btnAmPm.getText().toString();
                // If any part is empty, Set does nothing and the dialog stays open.
                if((!Hour.equals("") && Hour != null) && (!miti.equals("") && miti != null)
                        && (!ampm.equals("") && ampm != null))
                {
                    int hourValue=Integer.parseInt(Hour.trim());
                    int mintValue=Integer.parseInt(miti.trim());
                    // Valid input is hour 1 to 12 and minute 0 to 59. Each failure shows its own
                    // toast and keeps the dialog open.
                    if(hourValue>0 && hourValue<=12)
                    {
                        if(mintValue >=0 && mintValue <=59 )
                        {
                            updateTimeValue(hourValue, mintValue, ampm.trim(),btBoyOrGril);
                            timeDialog.cancel();
                        }
                        else
                        {
                            Toast.makeText(EnterDateTimeDetails.this, "Minite "+" 0 to 59",Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(EnterDateTimeDetails.this, "Hour "+" 1 to 12",Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        final Button btnHourUp=(Button)timeDialog.findViewById(R.id.buttonid_houP);
        btnHourUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Hour = ""+edthour.getText().toString();
                String miti=""+edtMint.getText().toString();
                String ampm=""+btnAmPm.getText().toString();
                if((!Hour.equals("") && Hour != null))
                {
                    int hourValue=Integer.parseInt(Hour.trim());
                    // Wraps around: 12 goes to 1, and so does an out-of-range 0. Any other value
                    // goes up by one.
                    if(hourValue==0 || hourValue==12)
                    {
                        hourValue=1;
                        edthour.setText(""+hourValue);
                    }
                    else
                    {
                        hourValue=hourValue+1;
                        edthour.setText(""+hourValue);
                    }
                }
            }
        });
        final Button btnMinuteUp=(Button)timeDialog.findViewById(R.id.buttonid_Mintp);
        btnMinuteUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String miti=""+edtMint.getText().toString();
                String ampm=""+btnAmPm.getText().toString();
                if(( !miti.equals("") && miti != null))
                {
                    int mintValue=Integer.parseInt(miti.trim());
                    // Wraps 59 to 0; any other value goes up by one.
                    if(mintValue==59)
                    {
                        mintValue=0;
                        edtMint.setText(""+mintValue);
                    }
                    else
                    {
                        mintValue=mintValue+1;
                        edtMint.setText(""+mintValue);
                    }
                }

            }
        });
        /**************************************************************/
        final Button btnHourDown=(Button)timeDialog.findViewById(R.id.buttonid_houN);
        btnHourDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Hour = ""+edthour.getText().toString();
                String miti=""+edtMint.getText().toString();
                String ampm=""+btnAmPm.getText().toString();
                if((!Hour.equals("") && Hour != null))
                {
                    int hourValue=Integer.parseInt(Hour.trim());
                    // Wraps around: 1, or 0, goes to 12. Any other value goes down by one.
                    if(hourValue==0 || hourValue==1)
                    {
                        hourValue=12;
                        edthour.setText(""+hourValue);
                    }
                    else
                    {
                        hourValue=hourValue-1;
                        edthour.setText(""+hourValue);
                    }
                }

            }
        });
        /*****************************/
        final Button btnMinuteDown=(Button)timeDialog.findViewById(R.id.buttonid_MintN);
        btnMinuteDown.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String miti=""+edtMint.getText().toString();
                String ampm=""+btnAmPm.getText().toString();
                if( (!miti.equals("") && miti != null))
                {
                    int mintValue=Integer.parseInt(miti.trim());
                    // Wraps 0 to 59; any other value goes down by one.
                    if(mintValue==0)
                    {
                        mintValue=59;
                        edtMint.setText(""+mintValue);
                    }
                    else
                    {
                        mintValue=mintValue-1;
                        edtMint.setText(""+mintValue);
                    }
                }

            }
        });

        /*****************************/
        btnAmPm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String ampm=btnAmPm.getText().toString().trim();
                // Toggles the label. Any text other than an am spelling counts as pm, so "pm"
                // becomes "am".
                if(ampm.equals("AM")|| ampm.equals("Am") ||ampm.equals("am"))
                {
                    btnAmPm.setText("pm");
                }
                else
                {
                    btnAmPm.setText("am");
                }
            }
        });
        edthour.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clamps typed hours into 1 to 12. For example, "0" becomes "1" and "15" becomes
                // "12". setText fires this watcher again, but the new value is in range, so it
                // stops there.
                String Hour = ""+edthour.getText().toString();
                if((!Hour.equals("") && Hour != null))
                {
                    int hourValue=Integer.parseInt(Hour.trim());
                    if(hourValue<=0)
                    {
                        edthour.setText("1");
                    }
                    if(hourValue>12)
                    {
                        edthour.setText(""+12);
                    }
                }

            }

        });
        /****************************************/
        edtMint.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clamps typed minutes into 0 to 59. For example, "75" becomes "59". The re-entry
                // caused by setText ends because the new value is in range.
                String miti=""+edtMint.getText().toString();
                if((!miti.equals("") && miti != null))
                {
                    int mintValue=Integer.parseInt(miti.trim());
                    if(mintValue<0)
                    {
                        edtMint.setText("0");
                    }
                    if(mintValue>59)
                    {
                        edtMint.setText(""+59);
                    }
                }
            }

        });

        LinearLayout llPRegister = (LinearLayout) timeDialog
                .findViewById(R.id.linearlayoutid_popupRegister);
        // Widths follow chartDim: with chartDim 1080 the dialog row is 1080 px, the Cancel/Set row
        // 432 px, and each of the three fields 324 px.
        final double widthPRegister = chartDim ;
        LayoutParams layoutParamsPRegister = llPRegister.getLayoutParams();
        layoutParamsPRegister.width = (int) widthPRegister;

        //Linear Layout Cancel Set
        LinearLayout llCS = (LinearLayout) timeDialog
                .findViewById(R.id.LinerLayout_Cancel);
        final double widthCS = chartDim * 0.40;
        LayoutParams layoutParamsCS = llCS.getLayoutParams();
        layoutParamsCS.width = (int) widthCS;

        // EdtText
        LayoutParams layoutEdthour = edthour
                .getLayoutParams();
        final double widthEdthour = chartDim  * 0.30;
        layoutEdthour.width = (int) widthEdthour;

        LayoutParams layoutEdtMint = edtMint
                .getLayoutParams();
        final double widthEdtMint = chartDim  * 0.30;
        layoutEdtMint.width = (int) widthEdtMint;

        LayoutParams layoutbtnAmPm = btnAmPm
                .getLayoutParams();
        final double widthbtnAmPm = chartDim * 0.30;
        layoutbtnAmPm.width = (int) widthbtnAmPm;

        timeDialog.show();
    }
    /**
     * Joins already-padded parts into dd/mm/yyyy, for example "05/03/1990".
     */
    private void updateDisplayGirl(String strDay,String strMonth,String strYear) {
        String strValue ="";

        strValue=(strDay+"/"+strMonth+"/"+strYear).trim();

        edtdobGirl.setText(strValue);
    }
    /**
     * Formats an integer with a DecimalFormat pattern, padding with zeros to the pattern length: 7
     * with "00" gives "07".
     */
    private String customFormat(int value, String strf) {

        DecimalFormat myFormatter = new DecimalFormat(strf);

        return myFormatter.format(value);

    }
    /**
     * Splits the hour of dtOutputGirl into 12-hour form and keeps the 24-hour value in
     * hourVGirlpass. For example, 0 shows 12 am, 12 shows 12 pm and 13 shows 1 pm.
     */
    public void setCurrentTimeOnViewGirl() {
        Calendar c = Calendar.getInstance();
        c.setTime(dtOutputGirl);
        hourVGirl = c.get(Calendar.HOUR_OF_DAY);
        hourVGirlpass=hourVGirl;
        if(hourVGirl == 0)
        {
            hourVGirl = 12;
            amPmVGirl="am";
        }
        else if (hourVGirl > 12){
            hourVGirl = hourVGirl-12;
            amPmVGirl = "pm";
        }else if (hourVGirl == 12){
            amPmVGirl = "pm";
        }else
        {
            amPmVGirl = "am";
        }
        MiniteVGirl = c.get(Calendar.MINUTE);
        String strTime ="";
        // Produces text such as "01:05: pm". Only the ends are trimmed, so the space after the
        // second colon stays. The time field's click handler trims each part, so it still parses.
        strTime=customFormat(hourVGirl, "00")+":"+customFormat(MiniteVGirl, "00")+": "+amPmVGirl;
        strTime=strTime.trim();
        edttobGirl.setText(strTime);
    }
    /**
     * Rebinds the list to a fresh adapter over the given names, so filtered results replace what
     * was shown.
     */
    public void AppendList(ArrayList<String> str, ListView lv) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, str);
        lv.setAdapter(adapter);
    }

    /**
     * Last coordinate summary built by setAllValue, in degree-minute form, before the outer
     * brackets are removed for display.
     */
    public static String strplaceDetailsGirl;
    /**
     * Looks up the city's latitude, longitude and time zone and writes them to lbl as underlined
     * degree-minute text. When the city is missing, the fallback strings declared below are used.
     * The id argument is not read.
     */
    public void setAllValue(TextView lbl,String strPlc,String id)
    {
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        String sql1 = "SELECT * FROM Places WHERE city=?";
        Cursor cursor1 = db_jdp.rawQuery(sql1, new String[]{""+strPlc});
        int dbId=0;
        String dblatitude="9.9833",dblongitude="76.2833",dbtimezone="5.5",strLatt="",strLong="",strTime="";
        int degrees,minutes;
        double latitude,longitude,timezone;
        String lat="N",lng="E",tmz="+";
        // With several rows for the same city, the values from the last row are used.
        if (cursor1 != null ) {
            if  (cursor1.moveToFirst())
            {
                do {

                    dbId = cursor1.getInt(cursor1.getColumnIndex("id"));
                    dblatitude = cursor1.getString(cursor1.getColumnIndex("latitude"));
                    dblongitude = cursor1.getString(cursor1.getColumnIndex("longitude"));
                    dbtimezone = cursor1.getString(cursor1.getColumnIndex("timezone"));
                }while (cursor1.moveToNext());

            }

        }
        latitude=Double.parseDouble(dblatitude);

        // A negative value sets the hemisphere letter and is made positive before splitting.
        if (latitude< 0) {
            lat="S";
            latitude=latitude*(-1);
        }
        degrees = (int)latitude;

        // Minutes are the rounded fraction times 60. For example, latitude -12.5 gives "S", 12
        // degrees and 30 minutes, written " (12°30'S, ".
        minutes = (int)Math.round((latitude-degrees)*60.00);
        strLatt=" ("+degrees+"°"+minutes + "'" + lat + ", ";

        longitude=Double.parseDouble(dblongitude);
        if (longitude< 0) {
            lng="W";
            longitude=longitude*(-1);
        }
        degrees = (int)longitude;

        minutes = (int)Math.round((longitude-degrees)*60.00);
        strLong= degrees + "°"  + minutes + "'" + lng + ", ";

        int hr=0;
        timezone=Double.parseDouble(dbtimezone);
        if(timezone<0)
        {
            timezone=timezone*(-1);
            tmz="-";
        }
        hr=(int)timezone;
        minutes=(int) Math.round((timezone-hr)*60.00);
        // Offsets become sign, hours and unpadded minutes. For example, 5.75 gives "+5.45", and
        // -3.5 gives "-3.30".
        strTime=tmz+hr+"."+minutes+") ";
        cursor1.close();
        db_jdp.close();
        strplaceDetailsGirl=strLatt+strLong+strTime;
        String inputText = strplaceDetailsGirl;
        inputText=inputText.trim();
        // After trimming, the text starts with "(" and ends with ")". substring(1, length-1) drops
        // both, so "(12°30'S, 77°0'E, +5.30)" is shown as "12°30'S, 77°0'E, +5.30".
        SpannableString content = new SpannableString(inputText.substring(1, inputText.length()-1));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        lbl.setText(content);
        lbl.setTextSize(sizePlacedetails);
    }

    /**
     * Returns every city name in the Places table, sorted ascending. The list is empty when the
     * table has no rows.
     */
    public  List<String> getAllLabels() {
        List<String> labels = new ArrayList<String>();
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        // Select all city names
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

        return labels;

    }
    /**
     * Builds a Place with the city's country, latitude, longitude and time zone read from Places.
     * The fallback values declared below are used when nothing matches. Because several rows may
     * share a city name, the last matching row wins.
     */
    public ComputeAChart.Place setPlace(String strPlaceEng)
    {
        ComputeAChart objComputeAChartPlace = new ComputeAChart();
        ComputeAChart.Place objPlace = objComputeAChartPlace.new Place();

        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        String sql1 = "SELECT country, latitude, longitude, timezone FROM Places WHERE city = ?";

        Cursor cursor1 = db_jdp.rawQuery(sql1, new String[]{strPlaceEng});

        String dbcountry="India",dblatitude="9.9833",dblongitude="76.2833",dbtimezone="5.5";
        // When the cursor has no rows, the fallback coordinates are used but Name keeps the
        // requested city. The name is replaced as well only in the null branch.
        if(cursor1 != null ) {
            if  (cursor1.moveToFirst()) {
                do {

                    dbcountry=cursor1.getString(cursor1.getColumnIndex("country"));
                    dblatitude=cursor1.getString(cursor1.getColumnIndex("latitude"));
                    dblongitude=cursor1.getString(cursor1.getColumnIndex("longitude"));
                    dbtimezone=cursor1.getString(cursor1.getColumnIndex("timezone"));

                }while (cursor1.moveToNext());
            }

            cursor1.close();
        }
        else
        {
            strPlaceEng="Ernakulam";
            dbcountry="India";
            dblatitude="9.9833";
            dblongitude="76.2833";
            dbtimezone="5.5";
        }
        db_jdp.close();
        double latitudeGirl=Double.parseDouble(dblatitude);
        double longitudeGirl=Double.parseDouble(dblongitude);
        double timezoneGirl=Double.parseDouble(dbtimezone);

        objPlace.Name = strPlaceEng;
        objPlace.Country = dbcountry;
        objPlace.Latitude = latitudeGirl;
        objPlace.Longitude = longitudeGirl;
        objPlace.TimeZone = timezoneGirl;
        return objPlace;

    }

    /**********date start*****************************************/
    public void popupDate(final int dayt,int montht,int yeart,final EditText edtdatte){
        final Dialog dialogDate = new Dialog(this,R.style.datedialogstyle);
        dialogDate.setContentView(R.layout.dialogbox);
        dialogDate.setCancelable(false);
        final EditText edtday=(EditText)dialogDate.findViewById(R.id.editTextid_hour);
        final EditText edtMonth=(EditText)dialogDate.findViewById(R.id.editTextid_Mint);
        final EditText edtYear=(EditText)dialogDate.findViewById(R.id.buttonid_ampm);
        final TextView txtValueDate=(TextView)dialogDate.findViewById(R.id.textViewid_dateValue);
        Button btnCancel=(Button)dialogDate.findViewById(R.id.buttonid_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialogDate.cancel();
            }
        });
        final Button btnSave=(Button)dialogDate.findViewById(R.id.buttonid_Set);
        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                String Day = ""+edtday.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Year=""+edtYear.getText().toString();
                if((!Day.equals("") && Day != null) && (!Month.equals("") && Month != null)
                        && (!Year.equals("") && Year != null))
                {
                    int dayValue=Integer.parseInt(Day.trim());
                    int monthVlue=Integer.parseInt(Month.trim());
                    int yearValue=Integer.parseInt(Year.trim());
                    // Set checks only the ranges 1 to 31, 1 to 12 and 1901 to 2100. The per-month
                    // day limit is applied by the day field's watcher as values change.
                    if(dayValue>0 && dayValue<=31)
                    {
                        if(monthVlue>0 && monthVlue<=12)
                        {
                            if(yearValue >=1901 && yearValue <=2100 )
                            {
                                updateValue(yearValue,monthVlue, dayValue,edtdatte);
                                dialogDate.cancel();
                            }
                            else
                            {
                                Toast.makeText(EnterDateTimeDetails.this, "Year Value"+"1901 to2100",Toast.LENGTH_LONG).show();
                            }

                        }
                        else
                        {
                            Toast.makeText(EnterDateTimeDetails.this, "Month "+" 1 to 12",Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(EnterDateTimeDetails.this, "Date "+" 1 to 31",Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        final Button btnDayUp=(Button)dialogDate.findViewById(R.id.buttonid_houP);
        btnDayUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Day = ""+edtday.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Year=""+edtYear.getText().toString();
                if((!Day.equals("") && Day != null) )
                {
                    // Starts at 31 and is narrowed to the real month length only when month and
                    // year are present and the year is in range.
                    int maxDaycount=31;
                    if((!Month.equals("") && Month != null) && (!Year.equals("") && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, 1, 0, 0,0);
                            // getActualMaximum gives the length of the month. For example,
                            // February 2024 gives 29, so day 29 wraps to 1 on the next press.
                            maxDaycount=cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        }
                    }
                    int dayValue=Integer.parseInt(Day.trim());
                    if(dayValue==0 || dayValue==maxDaycount)
                    {
                        dayValue=1;
                        edtday.setText(""+dayValue);
                    }
                    else
                    {
                        dayValue=dayValue+1;
                        edtday.setText(""+dayValue);
                    }
                    if((!Month.equals("") && Month != null) && (!Year.equals("") && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, dayValue, 0, 0,0);
                            // Date.toString begins with weekday, month and day, so its first 10
                            // characters plus the year give text like "Wed Mar 07 1990".
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }
        });
        final Button btnMonthUp=(Button)dialogDate.findViewById(R.id.buttonid_Mintp);
        btnMonthUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                String Year=""+edtYear.getText().toString();
                if(( !Month.equals("") && Month != null))
                {
                    int monthValue=Integer.parseInt(Month.trim());
                    // Wraps 12, or an out-of-range 0, back to 1; any other month goes up by one.
                    if(monthValue==0 || monthValue==12)
                    {
                        monthValue=1;
                        edtMonth.setText(""+monthValue);
                    }
                    else
                    {
                        monthValue=monthValue+1;
                        edtMonth.setText(""+monthValue);
                    }
                    if( (!Year.equals("") && Year != null) && (!Day.equals("") && Day != null))
                    {
                        int dayValue=Integer.parseInt(Day.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            // Calendar.set is lenient, so a day past the month's end rolls into
                            // the next month. The day field is rewritten from the result; for
                            // example, day 31 with month 4 leaves day 1.
                            cal.set(yearValue, monthValue-1, dayValue, 0, 0,0);
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }
        });
        final Button btnYearUp=(Button)dialogDate.findViewById(R.id.buttonid_yearP);
        btnYearUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                String yearValue=""+edtYear.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                if((!yearValue.equals("") && yearValue != null))
                {
                    int yearValueinteger=Integer.parseInt(yearValue.trim());
                    // Wraps 2100, or 0, to 1901; any other year goes up by one.
                    if(yearValueinteger==0 || yearValueinteger==2100)
                    {
                        yearValueinteger=1901;
                        edtYear.setText(""+yearValueinteger);
                    }
                    else
                    {
                        yearValueinteger=yearValueinteger+1;
                        edtYear.setText(""+yearValueinteger);
                    }
                    if(yearValueinteger >=1901 && yearValueinteger <=2100 )
                    {
                        if( (!Month.equals("") && Month != null) && (!Day.equals("") && Day != null))
                        {
                            int dayValue=Integer.parseInt(Day.trim());
                            int monthVlue=Integer.parseInt(Month.trim());
                            Calendar cal = Calendar.getInstance();
                            // Leniency also corrects leap days. For example, 29/2/2024 moved to
                            // 2025 becomes 1 March, and the day field shows 1.
                            cal.set(yearValueinteger, monthVlue-1, dayValue, 0, 0,0);
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }
        });

        /**************************************************************/
        final Button btnDayDown=(Button)dialogDate.findViewById(R.id.buttonid_houN);
        btnDayDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Day = ""+edtday.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Year=""+edtYear.getText().toString();
                if((!Day.equals("") && Day != null) )
                {
                    int maxDaycount=31;
                    if((!Month.equals("") && Month != null) && (!Year.equals("") && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, 1, 0, 0,0);
                            maxDaycount=cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        }
                    }
                    int dayValue=Integer.parseInt(Day.trim());
                    // Wraps day 1, or 0, to the last day of the month, for example 30 in April.
                    // Any other day goes down by one.
                    if(dayValue==0 || dayValue==1)
                    {
                        dayValue=maxDaycount;
                        edtday.setText(""+dayValue);
                    }
                    else
                    {
                        dayValue=dayValue-1;
                        edtday.setText(""+dayValue);
                    }
                    if((!Month.equals("") && Month != null) && (!Year.equals("")
                            && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, dayValue, 0, 0,0);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }

                }

            }
        });
        /*****************************/
        final Button btnMonthDown=(Button)dialogDate.findViewById(R.id.buttonid_MintN);
        btnMonthDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                String Year=""+edtYear.getText().toString();
                if(( !Month.equals("") && Month != null))
                {
                    int monthValue=Integer.parseInt(Month.trim());

                    // Wraps 1, or 0, to 12; any other month goes down by one.
                    if(monthValue==0 || monthValue==1)
                    {
                        monthValue=12;
                        edtMonth.setText(""+monthValue);
                    }
                    else
                    {
                        monthValue=monthValue-1;
                        edtMonth.setText(""+monthValue);
                    }
                    if((!Year.equals("") && Year != null) && (!Day.equals("") && Day != null))
                    {
                        int dayValue=Integer.parseInt(Day.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthValue-1, dayValue, 0, 0,0);
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }
        });
        //***************************************
        final Button btnYearDown=(Button)dialogDate.findViewById(R.id.buttonid_YearN);
        btnYearDown.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String yearValue=""+edtYear.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                if((!yearValue.equals("") && yearValue != null))
                {
                    int yearValueinteger=Integer.parseInt(yearValue.trim());
                    // Wraps 1901, or 0, to 2100; any other year goes down by one.
                    if(yearValueinteger==0 || yearValueinteger==1901)
                    {
                        yearValueinteger=2100;
                        edtYear.setText(""+yearValueinteger);
                    }
                    else
                    {
                        yearValueinteger=yearValueinteger-1;
                        edtYear.setText(""+yearValueinteger);
                    }
                    if(yearValueinteger >=1901 && yearValueinteger <=2100 )
                    {
                        if((!Month.equals("") && Month != null) && (!Day.equals("") && Day != null))
                        {
                            int dayValue=Integer.parseInt(Day.trim());
                            int monthVlue=Integer.parseInt(Month.trim());
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValueinteger, monthVlue-1, dayValue, 0, 0,0);
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }
        });
        /***************************************/
        Calendar cdc = Calendar.getInstance();
        // The passed values are normalised through Calendar before they are shown. Setting the
        // fields before the watchers are attached below keeps these first setText calls from
        // triggering them.
        cdc.set(yeart, montht-1, dayt, 0, 0,0);
               String sInputDatedf = cdc.getTime().toString();
               String sOutputDatedf = sInputDatedf.substring(0,10);
               txtValueDate.setText(sOutputDatedf+" "+cdc.get(Calendar.YEAR));
        edtday.setText(""+cdc.get(Calendar.DATE));
        int month=cdc.get(Calendar.MONTH)+1;
        edtMonth.setText(""+month);
        edtYear.setText(""+cdc.get(Calendar.YEAR));
        edtday.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clamps the typed day into 1 up to the month's length. For example, 31 typed for
                // April 2023 becomes 30. The preview then follows the corrected day.
                String Day = ""+edtday.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Year=""+edtYear.getText().toString();
                if((!Day.equals("") && Day != null) )
                {
                    int maxDaycount=31;
                    if((!Month.equals("") && Month != null) && (!Year.equals("") && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, 1, 0, 0,0);
                            maxDaycount=cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        }
                    }
                    int dayValue=Integer.parseInt(Day.trim());
                    if(dayValue<=0)
                    {
                        edtday.setText("1");
                        dayValue=1;
                    }
                    if(dayValue>maxDaycount)
                    {
                        edtday.setText(""+maxDaycount);
                        dayValue=maxDaycount;
                    }
                    if((!Month.equals("") && Month != null) && (!Year.equals("") && Year != null))
                    {
                        int monthVlue=Integer.parseInt(Month.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthVlue-1, dayValue, 0, 0,0);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }

            }

        });
        /****************************************/
        edtYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String yearValue=""+edtYear.getText().toString();
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                if((!yearValue.equals("") && yearValue != null))
                {
                    // Only negative years are forced to 1901. While a year is typed digit by
                    // digit, partial values such as 19 are left as they are and just skip the
                    // preview.
                    int yearValueinteger=Integer.parseInt(yearValue.trim());
                    if(yearValueinteger<0)
                    {
                        yearValueinteger=1901;
                        edtYear.setText(""+yearValueinteger);
                    }
                    if(yearValueinteger>2100)
                    {
                        yearValueinteger=2100;
                        edtYear.setText(""+yearValueinteger);
                    }
                    if(yearValueinteger >=1901 && yearValueinteger <=2100 )
                    {
                        if((!Month.equals("") && Month != null) && (!Day.equals("") && Day != null))
                        {
                            int dayValue=Integer.parseInt(Day.trim());
                            int monthVlue=Integer.parseInt(Month.trim());
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValueinteger, monthVlue-1, dayValue, 0, 0,0);
                            // Rewriting the day field here also runs the day field's watcher,
                            // which clamps it again against the new year.
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }
            }

        });
        /******
         * end of year
         *****/
        /****************************************/
        edtMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String Month=""+edtMonth.getText().toString();
                String Day=""+edtday.getText().toString();
                String Year=""+edtYear.getText().toString();
                if((!Month.equals("") && Month != null))
                {
                    // Clamps the month into 1 to 12. With a day and an in-range year present, the
                    // lenient Calendar result rewrites the day field, which then runs the day
                    // watcher.
                    int monthValue=Integer.parseInt(Month.trim());
                    if(monthValue<=0)
                    {
                        edtMonth.setText("1");
                        monthValue=1;
                    }
                    if(monthValue>12)
                    {
                        edtMonth.setText(""+12);
                        monthValue=12;
                    }
                    if( (!Year.equals("") && Year != null) && (!Day.equals("") && Day != null))
                    {
                        int dayValue=Integer.parseInt(Day.trim());
                        int yearValue=Integer.parseInt(Year.trim());
                        if(yearValue >=1901 && yearValue <=2100 )
                        {
                            Calendar cal = Calendar.getInstance();
                            cal.set(yearValue, monthValue-1, dayValue, 0, 0,0);
                            Day=  ""+cal.get(Calendar.DAY_OF_MONTH);
                            edtday.setText(""+Day);
                            String sInputDate = cal.getTime().toString();
                            String sOutputDate = sInputDate.substring(0,10);
                            txtValueDate.setText(sOutputDate+" "+cal.get(Calendar.YEAR));
                        }
                    }
                }
            }

        });
        /******************************************************************************************************************************/
        LinearLayout llPRegister = (LinearLayout) dialogDate
                .findViewById(R.id.linearlayoutid_popupRegister);
        // Uses the same sizing as the time dialog: the full chartDim for the row, 40% for the
        // buttons row and 30% for each field.
        final double widthPRegister = chartDim  ;
        LayoutParams layoutParamsPRegister = llPRegister.getLayoutParams();
        layoutParamsPRegister.width = (int) widthPRegister;

        //Linear Layout Cancel Set
        LinearLayout llCS = (LinearLayout) dialogDate
                .findViewById(R.id.LinerLayout_Cancel);
        final double widthCS = chartDim * 0.40;
        LayoutParams layoutParamsCS = llCS.getLayoutParams();
        layoutParamsCS.width = (int) widthCS;

        // EdtText
        LayoutParams layoutEdtDay = edtday
                .getLayoutParams();
        final double widthEdtDay = chartDim  * 0.30;
        layoutEdtDay.width = (int) widthEdtDay;

        LayoutParams layoutEdtMonth = edtMonth
                .getLayoutParams();
        final double widthEdtMonth =chartDim * 0.30;
        layoutEdtMonth.width = (int) widthEdtMonth;

        LayoutParams layoutEdtYear = edtYear
                .getLayoutParams();
        final double widthEdtYear = chartDim * 0.30;
        layoutEdtYear.width = (int) widthEdtYear;

        dialogDate.show();
    }

    /**
     * Turns a 12-hour time into hourVGirlpass and amPmVGirl. For example, 12 am gives 0, 3 pm
     * gives 15, 12 pm gives 12, and 3 am gives 3. The time field is then rewritten in 12-hour
     * form.
     */
    public void updateTimeValue(int hour,int mint,String ampm,boolean btBoyOrGril)
    {
        // hourVGirlpass keeps the 24-hour value; the field shows the 12-hour input
        if (hour==12 && (ampm.equals("am") || ampm.equals("AM") ||ampm.equals("Am")))
        {
            hourVGirlpass=0;
            amPmVGirl="am";
        }
        else if (hour>=1 && hour<=11 && (ampm.equals("pm") || ampm.equals("PM") ||ampm.equals("Pm")))
        {
            hourVGirlpass=hour+12;
            amPmVGirl="pm";
        }
        else if (hour==12 && (ampm.equals("pm") || ampm.equals("PM") ||ampm.equals("Pm")))
        {
            hourVGirlpass=12;
            amPmVGirl="pm";
        }
        else
        {
            hourVGirlpass=hour;
            amPmVGirl="am";
        }
        String strTime="";
        // Writes text like "03:05:pm" with no space before the am/pm part. The time field's click
        // handler trims the parts, so it also accepts this form.
        strTime=customFormat(hour, "00")+":"+customFormat(mint, "00")+":"+ampm;
        edttobGirl.setText(""+strTime.trim());
    }

    /**
     * Opens the list of saved records for strFMValue ("1" for the boy, "2" for the girl). The list
     * can be filtered by name prefix. Picking a row loads it into the screen and links its id, and
     * New unlinks the current record.
     */
    public void openGrilBoyDetails(final String strFMValue)
    {
        Log.e("strFMValue : : :", strFMValue);
        final Dialog saveopenDialog = new Dialog(this, R.style.mydialogstyle);
        saveopenDialog.setContentView(R.layout.saveopen);
        saveopenDialog.setCancelable(true);

        inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        listHoroscope=(ListView)saveopenDialog.findViewById(R.id.listViewid_Horoscope);
        edtSaveSerach=(EditText)saveopenDialog.findViewById(R.id.editTextId_listSearch);
        Button btnSaveDelete=(Button)saveopenDialog.findViewById(R.id.buttonid_SaveDelect);
        Button btnSaveCancel=(Button)saveopenDialog.findViewById(R.id.buttonid_SaveCancel);
        LinearLayout llPP = (LinearLayout) saveopenDialog
                .findViewById(R.id.linearid_Horoscopebottom);
        Button btnSaveNew=(Button)saveopenDialog.findViewById(R.id.buttonId_new);

        btnSaveNew.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Resetting the linked id to "0" makes the next save dialog open in Save mode with
                // an empty name.
                if(strFMValue.equals("1"))
            	{
                	editor1 =getSharedPreferences("shareIdBoy",MODE_PRIVATE).edit();
                    editor1.putString("shareIdBoy", "0");
                    editor1.commit();
            	}
                else
                {
                	editor1 =getSharedPreferences("shareIdGirl",MODE_PRIVATE).edit();
                    editor1.putString("shareIdGirl", "0");
                    editor1.commit();
                }
                saveopenDialog.cancel();
            }
        });

        // Delete and cancel buttons are hidden, so this dialog only opens records or starts a new
        // one.
        btnSaveDelete.setVisibility(View.INVISIBLE);
        btnSaveCancel.setVisibility(View.INVISIBLE);
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        try {
            String sqlCastsTable = "SELECT * FROM sqlite_master where type='table' and name='casts'";
            Cursor cursorCastsTable = db_jdp.rawQuery(sqlCastsTable, null);
            cursorCastsTable.close();
            db_jdp.close();
            if (cursorCastsTable != null )
            {
                // If the casts table does not exist yet, the query inside getSaveAllLabels throws.
                // The catch below then shows the "Please insert Value" toast.
                horoscopOne = getSaveAllLabels(strFMValue);
                // The adapter works on a copy, so filtering never changes horoscopOne.
                horoscopSerach=new ArrayList<HashMap<String, Object>>(horoscopOne);
                CustomAdapter adapter = new CustomAdapter(EnterDateTimeDetails.this,
                        R.layout.horoscopelist, horoscopSerach);
                listHoroscope.setAdapter(adapter);
            }
            else
            {
                Toast.makeText(EnterDateTimeDetails.this,"Please insert Value",Toast.LENGTH_LONG).show();
            }
        }catch (Exception e)
        {
            Toast.makeText(EnterDateTimeDetails.this,"Please insert Value",Toast.LENGTH_LONG).show();
        }
        edtSaveSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try
                {
                    // Case-insensitive name-prefix filter; for example, "an" keeps "Anita". It
                    // clears the list the current adapter shows, refills it with matches, and then
                    // setListView binds a fresh copy.
                    String snameStr = edtSaveSerach.getText().toString();
                    int intSearch=snameStr.length();
                    horoscopSerach.clear();
                    // Any exception here is caught, such as horoscopOne still being null after a
                    // failed load, so typing then changes nothing.
                    for(int i=0;i<horoscopOne.size();i++)
                    {
                        String namehoros=horoscopOne.get(i).get("name").toString();
                        if(intSearch<=namehoros.length())
                        {
                            if(snameStr.equalsIgnoreCase(namehoros.substring(0, intSearch)))
                            {
                                horoscopSerach.add(horoscopOne.get(i));
                            }
                        }
                    }
                    setListView(horoscopSerach);
                }
                catch(Exception e)
                {

                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        /*************************/
        listHoroscope.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                String dateValueFull="";
                // Positions refer to horoscopSerach, the list the current adapter was built on, so
                // a click picks the row that is shown.
                String idvalue=horoscopSerach.get(arg2).get("idvalue").toString();
                if(strFMValue.equals("1"))
            	{
                    // SelectVAlue must run before fillValueGril, because it stores the record's
                    // place in strSpPlaceSelectedValGirl and fillValueGril then displays that
                    // place.
                    dateValueFull=SelectVAlue(idvalue, ComputeAChart.Sex.male.getValue());
                    editor1 =getSharedPreferences("shareIdBoy",MODE_PRIVATE).edit();
                    editor1.putString("shareIdBoy", ""+idvalue);
                    editor1.commit();
                    fillValueGril(dateValueFull);
            	}
                else
                {
                	 dateValueFull=SelectVAlue(idvalue, ComputeAChart.Sex.female.getValue());
                     fillValueGril(dateValueFull);
                	 editor1 =getSharedPreferences("shareIdGirl",MODE_PRIVATE).edit();
                     editor1.putString("shareIdGirl", ""+idvalue);
                     editor1.commit();
                }

                saveopenDialog.cancel();
            }
        });


        /*******************************/

        saveopenDialog.show();

    }
    /**
     * Returns one map per casts row whose stored sex text equals str. Each map has name, "dob :
     * "-prefixed birth text, id, and "pob : "-prefixed place. The list is empty when no row
     * matches.
     */
    public  ArrayList<HashMap<String, Object>> getSaveAllLabels(String str)
    {
        ArrayList<HashMap<String, Object>> hrgridList = new ArrayList<HashMap<String, Object>>();
        try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
        String selectQuery = "SELECT cast_Name,cast_TOB,cast_Id,cast_Place FROM casts WHERE cast_Sex = '"+str+"'";
        Cursor cursor = db_jdp.rawQuery(selectQuery, null);

        if  (cursor != null && cursor.moveToFirst()) {
            do {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("name", cursor.getString(0));
                map.put("date", "dob : "+cursor.getString(1));
                map.put("idvalue", cursor.getString(2));
                map.put("place", "pob : "+cursor.getString(3));
                hrgridList.add(map);
            } while(cursor.moveToNext());
        }

        cursor.close();
        db_jdp.close();
        return hrgridList;
    }
    /**
     * Binds a new adapter over a copy of horos. horoscopSerach becomes that copy, so row clicks
     * and the visible rows use the same list.
     */
    public void setListView(ArrayList<HashMap<String, Object>> horos) {
        horoscopSerach=new ArrayList<HashMap<String, Object>>(horos);
        adapterDelect = new CustomAdapter(EnterDateTimeDetails.this,
                R.layout.horoscopelist, horoscopSerach);
        listHoroscope.setAdapter(adapterDelect);
    }

    /**
     * Renders saved records using the activity's inflater, which openGrilBoyDetails sets before
     * building any adapter. Rows show the id, the name and the two prefixed strings, and the
     * checkbox is hidden.
     */
    private class CustomAdapter extends ArrayAdapter<HashMap<String, Object>> {

        class ViewHolder {
            TextView name;
            TextView date;
            TextView prid;
            TextView txtpob;
            CheckBox checkBox;
        }

        ViewHolder viewHolder;

        public CustomAdapter(Context context, int resourceId,
                             ArrayList<HashMap<String, Object>> msDetail) {
            super(context, resourceId, msDetail);
            // Sized to the list passed in, giving one flag per row.
            checkBoxState = new boolean[msDetail.size()];
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Views are inflated and their children looked up once. Recycled rows reuse the holder
            // stored in their tag.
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

            viewHolder.prid.setText(horoscopSerach.get(position).get("idvalue")
                    .toString());
            viewHolder.name.setText(horoscopSerach.get(position).get("name")
                    .toString());
            viewHolder.date.setText(horoscopSerach.get(position).get("place")
                    .toString());
            viewHolder.txtpob.setText(horoscopSerach.get(position).get("date")
                    .toString());
            viewHolder.checkBox.setVisibility(View.GONE);

            return convertView;
        }
    }

    /**
     * Reads the casts row with the given id and packs it into a "/"-joined record: day, month,
     * year, hour, minute, DST, sex, name, id. As a side effect it sets the current place name. It
     * returns an empty string when no row matches.
     */
    public String SelectVAlue(String idvalue,int sex)
    {
    	String strRecord="";
    	try {
            db_jdp = this.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
        } catch (SQLException e) {
            Log.d("Error", "Error while Opening Database");
            e.printStackTrace();
        }
    	   String sql1 = "SELECT * FROM casts WHERE cast_Id='"+idvalue+"'";

           Cursor cursor1 = db_jdp.rawQuery(sql1, null);
           if (cursor1 != null ) {
               if  (cursor1.moveToFirst()) {
                   String name,PlaceStr,TobStr,Sex,DST;
                   do {
                	   name= cursor1.getString(cursor1.getColumnIndex("cast_Name")).toString();
                       PlaceStr = cursor1.getString(cursor1.getColumnIndex("cast_Place")).toString();
                       TobStr = cursor1.getString(cursor1.getColumnIndex("cast_TOB")).toString();
                       cursor1.getString(cursor1.getColumnIndex("cast_Date")).toString();
                       Sex = cursor1.getString(cursor1.getColumnIndex("cast_Sex")).toString();
                       DST= cursor1.getString(cursor1.getColumnIndex("cast_DST")).toString();

                   }while (cursor1.moveToNext());
                   // The birth text "5/3/1990 19:5", split on non-digits, gives
                   // {"5","3","1990","19","5"}. With DST "1", sex text s, name Asha and id 7, the
                   // record is "5/3/1990/19/5/1/s/Asha/7".
                   if(TobStr != "" && TobStr != null)
                   {
                   String [] arrayTob=TobStr.split("[^0-9]");
                   strRecord=arrayTob[0].trim()+"/"+arrayTob[1].trim()+"/"+arrayTob[2].trim();
                   strRecord=strRecord+"/"+arrayTob[3].trim()+"/"+arrayTob[4].trim()+"/"+DST.trim()+"/"+Sex.trim()+"/"+name.trim()+"/"+idvalue.trim();

                   if(sex==ComputeAChart.Sex.male.getValue())
                   {
                	   // Both branches store the place in the same shared field; fillValueGril
                	   // reads it afterwards.
                	   strSpPlaceSelectedValGirl=PlaceStr.trim();
                   }
                   else
                   {
                	   strSpPlaceSelectedValGirl=PlaceStr.trim();
                   }
                   }
                   else
                   {
                       strRecord="";
                   }
               }
           }
           cursor1.close();
           db_jdp.close();
    	return strRecord;
    }

    /**
     * Loads a record from SelectVAlue into the screen. Only the first six "/" parts (date, hour,
     * minute, DST) are read, so a "/" inside the name does not matter. The place comes from
     * strSpPlaceSelectedValGirl, which SelectVAlue has just set.
     */
    public void fillValueGril(String strValue)
    {
    	String [] arrayGirl=strValue.split("/");
    	edtdobGirl.setText(arrayGirl[0]+"/"+arrayGirl[1]+"/"+arrayGirl[2]);

    	 // Converts the stored 24-hour hour the same way setCurrentTimeOnViewGirl does. For
    	 // example, 19 gives 07 pm, and hourVGirlpass keeps 19.
    	 hourVGirl = Integer.parseInt(arrayGirl[3]);
         hourVGirlpass=hourVGirl;
         if(hourVGirl == 0)
         {
             hourVGirl = 12;
             amPmVGirl="am";
         }
         else if (hourVGirl > 12){
             hourVGirl = hourVGirl-12;
             amPmVGirl = "pm";
         }else if (hourVGirl == 12){
             amPmVGirl = "pm";
         }else
         {
             amPmVGirl = "am";
         }
         MiniteVGirl = Integer.parseInt(arrayGirl[4]);
         String strTime ="";
         strTime=customFormat(hourVGirl, "00")+":"+customFormat(MiniteVGirl, "00")+": "+amPmVGirl;
         strTime=strTime.trim();
         edttobGirl.setText(strTime);

          // The date parts come from the record unpadded, so the date field shows, for example,
          // "5/3/1990".
          mYearGirl = Integer.parseInt(arrayGirl[2]);
          mMonthGirl = Integer.parseInt(arrayGirl[1]);
          mDayGirl = Integer.parseInt(arrayGirl[0]);
          int dstValueB=Integer.parseInt(arrayGirl[5]);
          // Any non-zero DST value ticks the box and sets the flag to 1.
          if(dstValueB==0)
          {
         	 cbDstGirl.setChecked(false);
         	 intDstSelGirl=0;
          }
          else
          {
         	 cbDstGirl.setChecked(true);
         	 intDstSelGirl=1;
          }

          // Shows the record's place and refreshes its coordinate line from the Places table.
          edtGirlPlace.setText(""+strSpPlaceSelectedValGirl);
      		setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl,strGirl);

    }
    /**
     * Reloads the city names and rebinds the full list each time the screen returns to the
     * foreground, for example after the NewPlace screen started here. The coordinate line for the
     * current place is refreshed as well.
     */
    @Override
    protected void onResume() {


        lablesGirl = getAllLabels();
        listview_names = lablesGirl.toArray(new String[lablesGirl.size()]);


        setAllValue(txtPlaceDetailsGirl, strSpPlaceSelectedValGirl,strGirl);

        array_sortGril = new ArrayList<String>(Arrays.asList(listview_names));
        dataAdapterGirl = new ArrayAdapter<String>(this,
                R.layout.act, R.id.product_name, array_sortGril);
        listGirlPlace.setAdapter(dataAdapterGirl);

        super.onResume();
    }
}
