/*
 * Runs the splash screen: on first launch it opens the privacy screen; otherwise it checks
 * connectivity and starts LoadPlace in the background, asking for a display language first when
 * the place import has not run yet. LoadPlace asks a remote endpoint through ValueMenuCheck
 * whether the account is valid, copies place rows from two asset files into a local SQLite table
 * once, and opens a set of shared preference files into static fields, reporting steps to the
 * progress wheel. A valid status opens MainActivity and closes this screen; any other result, like
 * having no connection, shows a blocking dialog whose button closes the app. The preference key
 * "shrJdpSqlins" records that the import has run, and both onCreate and LoadPlace read it.
 */
package astrology.compatibility.online;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlashMainActivity extends Activity {
	ImageButton btnLike, btnInto, btnExit;
	Button btTellafriend, btMonthlyPaid;
	String FILENAME;
	ProgressWheel pw_two;
	public String txtHTML;
	public SharedPreferences shrJdpSql;
	/**
	 * Static preference handles, filled in LoadPlace.doInBackground, so they stay null until that
	 * task has run at least once in the process.
	 */
	public static SharedPreferences prefDemoLanguage, shrJdpLahari,
			shrJdpHS, shrJdpAYM, shrJdpRS, shrJdpRK, shrJdpHC, shrJdpCar,
			shrFontSizeIn, shrJdpRise, shrJdpMYR, shrJdpTamilDate, shrJdpLagu,
			shrJdpNowPlace, shrJdpOpen, shareDateTimeExe;
	/**
	 * Id handled by onCreateDialog to build the spinner dialog.
	 */
	public static final int DIALOG_LOAD_PROGRESS = 0;

	String strTrueFalse, strHextodex, strpackag;
	public SharedPreferences Firstcheked, pref, DemoProject;
	boolean blhexValue;
	RadioGroup rdgLang;
	Boolean isInternetPresent = false;
	public int chartDim;
	public double chartDimFont;
	SharedPreferences.Editor editor, editor1, editorLanguage, editorDemopr,
			editorDemoLan, edtMobOpen, editorRiseset, editordatetimeExe,
			editorNetUsing, editorActive, editorDate;
	public double fontfact = 0;
	public int fontfactHead = 0;
	public int html = 0;
	public int screenWidthInPix, screenHeightInPix;
	Setbox objSetbox = new Setbox();
	ConnectionDetector cd;
	SQLiteDatabase db_jdp;
	LinearLayout spe;
	public int load;
	public static int CalIndex;
	private ProgressDialog mProgressDialog;
	/**
	 * Iflag holds the place-import flag read from preferences ("0" means not imported yet);
	 * strRetV in LoadPlace is compared against "1" the same way.
	 */
	String Iflag = "0", retTrue = "internet", strFindDevice = "", Ifirst = "0";
	int progress = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flah_main);
		// Only a stored "firstcheck" value other than "0" lets the splash go on; otherwise the
		// privacy screen is started with extra "value" set to "1".
		if (isFirstTime()) {
			Intent intentPrivacy = new Intent(SlashMainActivity.this, Privacy.class);
			intentPrivacy.putExtra("value", "1");
			startActivity(intentPrivacy);
		} else {
			cd = new ConnectionDetector(getApplicationContext());
			isInternetPresent = cd.isConnectingToInternet();
			pw_two = (ProgressWheel) findViewById(R.id.progressBarTwo);

			Log.e("isInternetPresent ", String.valueOf(isInternetPresent));

			// With no connection nothing is loaded; the internet dialog only lets the user close
			// the activity.
			if (isInternetPresent == true) {
				Handler handler = new Handler();
				shrJdpSql = getSharedPreferences("shrJdpSqlins", 0); // 0 for private mode
				Iflag = shrJdpSql.getString("shrJdpSqlins", "0");
				// Before the first import the language dialog is shown, and each of its choices
				// starts LoadPlace itself, so no delayed start is posted here.
				if (Iflag.equals("0")) {
					popupDemoLan("");
				} else {
					// These are wheel counts, shown as count / 4 percent, so the last one, 320,
					// reads "80%".
					int vProgress[] = { 20, 40, 60, 70, 80, 90, 100, 120, 140,
							150, 160, 180, 190, 200, 220, 240, 260, 280, 300,
							320 };

					// The loop runs in one pass on the main thread, so the wheel ends on the last
					// count before LoadPlace starts 1500 ms later.
					for (int vIndex = 0; vIndex < vProgress.length; vIndex++) {
						pw_two.resetCount(vProgress[vIndex]);
						pw_two.setText(vProgress[vIndex] / 4 + "%");
					}
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							new LoadPlace().execute();
						}
					}, 1500);
				}

			} else {
				Log.e("isInternetPresent ", "error in connection");
				popupInternet();
			}

		}
	}

	/**
	 * Reads the "firstcheck" flag and also loads Iflag from "flaginsert" as a side effect; a
	 * missing key counts as "0", which means first time.
	 */
	private boolean isFirstTime() {
		Firstcheked = getSharedPreferences("firstcheck", 0); // 0 for private mode
		Ifirst = Firstcheked.getString("firstcheck", "0");

		pref = getSharedPreferences("flaginsert", 0); // 0 for private mode
		Iflag = pref.getString("flaginsert", "0");
		if (Ifirst.equals("0")) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_LOAD_PROGRESS:
			mProgressDialog = new ProgressDialog(SlashMainActivity.this);
			mProgressDialog.setMessage("Loading ....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(true);
			mProgressDialog.show();
			return mProgressDialog;
		default:
			return null;
		}
	}

	/**
	 * Posts the device model, OS release, app versionCode and first Google account name to a
	 * status endpoint and returns the response text, or "" when the request throws.
	 */
	public String login(String plname) {
		// set the data to send with the page
		String deviceName = getDeviceName();
		String osVersion = Build.VERSION.RELEASE;
		int version = 0;
		try {
			// If the package cannot be found, the version sent falls back to 1.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e2) {
			e2.printStackTrace();
			version = 1;
		}
		String jdpversion = "" + version;

		String email = "" + getAccountNames();

		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("model", deviceName));
		nameValuePairs.add(new BasicNameValuePair("version", osVersion));
		nameValuePairs.add(new BasicNameValuePair("jdpversion", jdpversion));
		nameValuePairs.add(new BasicNameValuePair("email", email));
		// try to execute the request
		String values = "";
		String PHP_MENU_RECIPE_URL = "https://server.example/android/jdpm/CheckStatus.php";

		try {
			// allow network access on the calling thread
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
			// Any failure in the request is swallowed, leaving values as "".
			values = CustomHttpClient.executeHttpPost(PHP_MENU_RECIPE_URL,
					nameValuePairs).toString();

		} catch (Exception e) {

		}

		return values;

	}

	/**
	 * If the model already starts with the manufacturer only the model is used; for example
	 * manufacturer "acme" with model "X1" gives "Acme X1", while model "acme X1" gives "Acme X1"
	 * too, with no doubled brand.
	 */
	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Upper-cases only the first character and leaves the rest unchanged; null or empty input
	 * gives "".
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	/**
	 * Returns the name of the first account of type "com.google", or "" when the device has none.
	 */
	private String getAccountNames() {
		Account[] accounts = AccountManager.get(this).getAccountsByType(
				"com.google");
		String[] names = new String[accounts.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = accounts[i].name;
		}
		String strEmail = "";
		if (names.length > 0) {
			strEmail = names[0];
		}
		return strEmail;
	}

	/**
	 * Shows a language picker that cannot be dismissed without a choice; ExpiryDate only fills the
	 * top text box. Each option stores its language under "shrJdpLagu" before starting LoadPlace,
	 * so the task sees the choice.
	 */
	public void popupDemoLan(String ExpiryDate) {
		final Dialog dialan = new Dialog(SlashMainActivity.this,
				R.style.dialan);
		dialan.setContentView(R.layout.demolanguage);
		dialan.setCancelable(false);
		TextView txtTopInf = (TextView) dialan
				.findViewById(R.id.textViewid_popupTop);
		objSetbox.SetTextBox1(SlashMainActivity.this, txtTopInf, ExpiryDate,
				15 + fontfactHead, 0, 0, "", "#000000");

		TextView txtEnglish = (TextView) dialan
				.findViewById(R.id.textViewId_Dienglish);
		TextView txtMalayalam = (TextView) dialan
				.findViewById(R.id.textViewId_Dimalayal);
		TextView txtTamil = (TextView) dialan
				.findViewById(R.id.textViewid_Ditamil);

		txtEnglish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String language = "English";
				editorLanguage = getSharedPreferences("shrJdpLagu", 0).edit();
				editorLanguage.putString("shrJdpLagu", language);
				editorLanguage.commit();
				dialan.cancel();
				new LoadPlace().execute();
			}
		});
		txtMalayalam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String language = "Malayalam";
				editorLanguage = getSharedPreferences("shrJdpLagu", 0).edit();
				editorLanguage.putString("shrJdpLagu", language);
				editorLanguage.commit();
				dialan.cancel();
				new LoadPlace().execute();
			}
		});
		txtTamil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String language = "Tamil";

				editorLanguage = getSharedPreferences("shrJdpLagu", 0).edit();
				editorLanguage.putString("shrJdpLagu", language);
				editorLanguage.commit();
				dialan.cancel();
				new LoadPlace().execute();
			}
		});

		dialan.show();

	}

	/**
	 * Returns "1" when the server confirms the account, "0" when there is no connection or the
	 * reply says otherwise, and "" when the request fails or the reply has no "JDP-Free" array.
	 */
	public String ValueMenuCheck() {
		String strCheck = "";
		cd = new ConnectionDetector(getApplicationContext());
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent == true) {
			String PHP_MENU_RECIPE_URL = "https://server.example/android/jdpf/np.php";
			int version = 0;
			try {
				version = getPackageManager().getPackageInfo(getPackageName(),
						0).versionCode;
			} catch (PackageManager.NameNotFoundException e2) {
				e2.printStackTrace();
				version = 1;
			}
			String strJdpVersion = "" + version;

			String strEmail = "" + getAccountNames();
			// The account name is also sent as an eight-digit hex checksum built by hexValue.
			String Hexem = "" + hexValue(strEmail);

			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

			// Encoding POST data
			nameValuePairs.add(new BasicNameValuePair("planet", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("action", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("tlon", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("dir", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("y", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("m", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("d", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("h", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("n", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("s", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("lat", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("lon", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("tz", "" + 0));
			nameValuePairs.add(new BasicNameValuePair("dst", "" + 0));

			nameValuePairs.add(new BasicNameValuePair("email", "" + strEmail));
			nameValuePairs
					.add(new BasicNameValuePair("version", "" + strJdpVersion));
			nameValuePairs.add(new BasicNameValuePair("enc", "" + Hexem));

			String values = "";

			// try to execute the request
			try {
				// allow network access on the calling thread
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
				values = CustomHttpClient.executeHttpPost(PHP_MENU_RECIPE_URL,
						nameValuePairs).toString();
				Log.e("Result :: ", values + "");
				JSONArray jArray;
				try {
					JSONObject reader = new JSONObject(values);

					jArray = reader.optJSONArray("JDP-Free");
					System.out.print("ContentContentContent===" + values);
					// A missing "JDP-Free" array makes jArray null, and the outer catch then
					// returns strCheck still set to "".
					int m = jArray.length();
					// Each element overwrites strCheck, so only the last element decides the
					// result: err "0" with valid "1" gives "1".
					for (int i = 0; i < m; i++) {
						JSONObject obj = jArray.getJSONObject(i);
						obj.optString("chkval").toString();
						String strError = obj.optString("err").toString();
						String strValid = obj.optString("valid").toString();
						if (strError.trim().equals("0")
								&& strValid.trim().equals("1")) {
							strCheck = "1";
						} else {
							strCheck = "0";
						}
					}

				} catch (JSONException e) {
					Log.e("Exception 1::: ", e.toString());
					e.printStackTrace();
				}

			} catch (Exception e) {

			}
		} else {
			strCheck = "0";
		}

		return strCheck;
	}

	/**
	 * Normalizes the input to exactly 15 characters before hashing; empty input returns "" without
	 * calling strToHex.
	 */
	public String hexValue(String pStr) {
		String strUniHexCode = "";

		if (pStr.length() <= 0) {
			pStr = "";
		} else {
			// Longer input is cut to its first 15 characters.
			if (pStr.length() > 15) {
				pStr = pStr.substring(0, 15);
				blhexValue = false;
			}

			// repeat short input until it fills 15 characters
			if (pStr.length() < 15) {
				// Doubling repeats the text until it is long enough, for example "abc" goes to 6,
				// then 12, then 24 characters and is cut to "abcabcabcabcabc".
				do {
					pStr = pStr + pStr;
				} while (pStr.length() < 15);
				pStr = pStr.substring(0, 15);
				blhexValue = false;
			} else {
				blhexValue = false;
			}
			strUniHexCode = strToHex(pStr, blhexValue);
		}

		return strUniHexCode;
	}

	// Sums the bits of the characters per position (alternating bit order)
	// and writes each of the eight sums as one hex digit
	public static String strToHex(String str, boolean a) {
		String strhex = "";
		int decival[] = new int[8];
		// Holds one code per character, so input may be at most 16 characters; hexValue passes 15.
		int ascval[] = new int[16];
		int hexfin[] = new int[8];

		if (str.trim() == "")
			str = "".replace("", "/");

		for (int i = 0; i < 8; i++)
			decival[i] = 0;

		// With 15 characters each slot counts at most 15 set bits, so every sum fits in one hex
		// digit.
		for (int ij = 0; ij < str.length(); ij++) {
			ascval[ij] = (int) str.charAt(ij);
			if (ij % 2 == 0) {
				for (int j = 0; j < 8; j++) {
					hexfin[j] = ascval[ij] % 2;
					ascval[ij] /= 2;
					decival[j] += hexfin[j];
				}
			} else {
				for (int j = 7; j >= 0; j--) {
					hexfin[j] = ascval[ij] % 2;
					ascval[ij] /= 2;
					decival[j] += hexfin[j];
				}
			}
		}

		// Sums 10 to 15 become "A" to "F" and smaller ones their decimal digit, so the result
		// always has eight characters.
		for (int k = 0; k < 8; k++) {

			if (decival[k] > 9) {
				if (decival[k] == 10)
					strhex += "A";
				if (decival[k] == 11)
					strhex += "B";
				if (decival[k] == 12)
					strhex += "C";
				if (decival[k] == 13)
					strhex += "D";
				if (decival[k] == 14)
					strhex += "E";
				if (decival[k] == 15)
					strhex += "F";
			} else
				strhex += decival[k];
		}
		return strhex;
	}

	/**
	 * Blocking dialog whose OK button finishes the activity; it is used both for no connection and
	 * for a failed status check.
	 */
	public void popupInternet() {
		final Dialog dialog = new Dialog(SlashMainActivity.this, R.style.dialan);
		dialog.setContentView(R.layout.internet);
		dialog.setCancelable(false);
		dialog.show();
		// Close the Appliction
		TextView ok = (TextView) dialog.findViewById(R.id.textViewId_Ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				SlashMainActivity.this.finish();
			}
		});

	}

	public void Internetaccess() {
	}

	/**
	 * Worker that does the status check and one-time data setup off the main thread, then routes
	 * to MainActivity or the internet dialog.
	 */
	class LoadPlace extends AsyncTask<Integer, Integer, Integer> {

		int i;
		String strRetV;

		@Override
		protected void onPreExecute() {

			i = 0;
		}

		@Override
		protected void onPostExecute(Integer aInt) {
			// strRetV is set in doInBackground and is never null, since ValueMenuCheck always
			// returns a string; "" and "0" both lead to the dialog.
			if (strRetV.equals("1")) {

				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(intent);
				finish();
				// Iflag was read before the import in doInBackground, so it is still "0" on the
				// run that did the import, and the wheel is reset to zero.
				if (Iflag.equals("0")) {
					progress = 0;
					pw_two.resetCount(progress);
				}

			} else {
				popupInternet();
			}
		}

		@Override
		protected void onProgressUpdate(Integer... aValues) {

			// Assigning progress to our global progress variable
			progress = aValues[0];

			// reseting the progress wheel
			pw_two.resetCount(progress);

			// updating the progress value
			pw_two.setText((progress / 4) + "%");
		}

		@Override
		protected Integer doInBackground(Integer... args) {

			// The network call runs here on the worker thread; its result is only used in
			// onPostExecute.
			strRetV = ValueMenuCheck();
			shrJdpSql = getSharedPreferences("shrJdpSqlins", 0); // 0 for private mode
			Iflag = shrJdpSql.getString("shrJdpSqlins", "0");

			// The import runs only while the flag is "0", and the flag is set to "1" below, so
			// later launches skip it.
			if (Iflag.equals("0")) {
				db_jdp = openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,
						null);
				// A table that already exists is kept, and rows are appended to it.
				db_jdp.execSQL("CREATE TABLE IF NOT EXISTS "
						+ "Places "
						+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude  VARCHAR, longitude VARCHAR,timezone VARCHAR);");
				AssetManager am = getApplicationContext().getAssets();
				try {
					InputStream inp = am.open("pm.txt");
					InputStreamReader inputStreamReader = new InputStreamReader(
							inp);
					BufferedReader br = new BufferedReader(inputStreamReader);
					String singleLine = "";
					int lineCount = 0;
					int increment[] = { 110, 220, 330, 440, 550, 660, 770,
							880, 990, 1100 };
					int progresscount[] = { 20, 40, 60, 80, 100, 120, 140, 160,
							180, 200 };
					int Interval[] = new int[increment.length];
					for (int index = 0; index < increment.length; index++) {
						Interval[index] = index * increment[0];
					}
					while ((singleLine = br.readLine()) != null) {
						String vinfo[] = singleLine.split(";");
						lineCount++;
						for (int index = 0; index < Interval.length; index++) {
							if (Interval[index] == lineCount) {
								publishProgress(progresscount[index]);
							}
						}
						// Only the text before the first ';' of each line is used, and it is run
						// as a full SQL statement with the ';' put back.
						if (vinfo[0].length() > 0 && vinfo[0] != "") {
							String insertCommand = String.format(vinfo[0] + ";");
							// This fixed statement is only printed next to the real one and is
							// never executed.
							String insertCommand1 = "INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Ernakulam','India',10.00,76.25,5.50);";
							System.out.println("insertCommand=" + insertCommand
									+ ",insertCommand1=" + insertCommand1);
							db_jdp.execSQL(insertCommand);
						}
					}
					br.close();

					InputStream inp1 = am.open("tamilplace.txt");
					InputStreamReader inputStreamReader1 = new InputStreamReader(
							inp1);
					BufferedReader br1 = new BufferedReader(inputStreamReader1);
					String singleLine1 = "";
					int lineCount1 = 0;
					int increment1[] = { 257, 514, 771, 1028, 1285, 1327, 1384 };
					int progresscount1[] = { 220, 240, 260, 280, 300, 340, 345 };
					int Interval1[] = new int[increment1.length];
					for (int index = 0; index < increment1.length; index++) {
						Interval1[index] = index * increment1[0];
					}
					while ((singleLine1 = br1.readLine()) != null) {
						String vinfo1[] = singleLine1.split(";");
						lineCount1++;
						for (int index = 0; index < Interval1.length; index++) {
							if (Interval1[index] == lineCount1) {
								publishProgress(progresscount1[index]);
							}
						}
						if (vinfo1[0].length() > 0 && vinfo1[0] != "") {
							String insertCommand = String.format(vinfo1[0]
									+ ";");
							String insertCommand1 = "INSERT INTO Places (city,country,latitude,longitude,timezone) VALUES ('Ernakulam','India',10.00,76.25,5.50);";
							System.out.println("insertCommand=" + insertCommand
									+ ",insertCommand1=" + insertCommand1);
							db_jdp.execSQL(insertCommand);
						}
					}
					br1.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				db_jdp.close();
				editor = getSharedPreferences("shrJdpSqlins", 0).edit();
				editor.putString("shrJdpSqlins", "1");
				editor.commit();
			}
			// 350 shows "87%" once the import step is done or skipped.
			publishProgress(350);
			// These static handles are refreshed on every run so the rest of the class reads the
			// current preference files.
			prefDemoLanguage = getSharedPreferences("prefDemoLanguage", 0); // 0 for private mode
			DemoProject = getSharedPreferences("DemoProject", 0);

			// 0 for private mode
			shrFontSizeIn = getSharedPreferences("shrFontSizeIn", 0);
			shrJdpLahari = getSharedPreferences("shrJdpLahari", 0);
			shrJdpHS = getSharedPreferences("shrJdpHS", 0);
			shrJdpAYM = getSharedPreferences("shrJdpAYM", 0);
			shrJdpRS = getSharedPreferences("shrJdpRS", 0);
			shrJdpRK = getSharedPreferences("shrJdpRK", 0);
			shrJdpHC = getSharedPreferences("shrJdpHC", 0);
			shrJdpCar = getSharedPreferences("shrJdpCar", 0);
			shrJdpRise = getSharedPreferences("shrJdpRise", 0);
			shrJdpMYR = getSharedPreferences("shrJdpMYR", 0);

			shrJdpTamilDate = getSharedPreferences("shrJdpTamilDate", 0);
			shrJdpLagu = getSharedPreferences("shrJdpLagu", 0);
			shrJdpOpen = getSharedPreferences("shrJdpOpen", 0);

			String strOpen = shrJdpOpen.getString("shrJdpOpen", "0");
			// The "shrJdpOpen" value is reset to "0" on every load; strOpen keeps the earlier
			// value, but nothing in this method reads it.
			edtMobOpen = getSharedPreferences("shrJdpOpen", 0).edit();
			edtMobOpen.putString("shrJdpOpen", "0");
			edtMobOpen.commit();

			SharedPreferences shrFirstInsert = getSharedPreferences(
					"shrJdpFristInsert", 0);
			String strFir = shrFirstInsert.getString("shrJdpFristInsert", "0");
			// The settings read below only resolve their defaults; the branch writes just
			// "shrJdpRS" as "0" and marks the first insert as done.
			if (strFir == "0") {
				String strAyamise = shrJdpLahari.getString("shrJdpLahari",
						"N C Lahiri");
				String strHouseSystem = shrJdpHS.getString("shrJdpHS", "Equal");
				String strAyn = shrJdpAYM.getString("shrJdpAYM", "0");
				String strRs = shrJdpRS.getString("shrJdpRS", "0");

				String strRK = shrJdpRK.getString("shrJdpRK", "0");
				String strHC = shrJdpHC.getString("shrJdpHC", "0");
				String strCar = shrJdpCar.getString("shrJdpCar", "0");
				String strRise = shrJdpRise.getString("shrJdpRise", "0");

				String strTamilDt = shrJdpTamilDate.getString("shrJdpTamilDate",
						"0");
				String strFont = shrFontSizeIn.getString("shrFontSizeIn", "0");
				String strLang = shrJdpLagu.getString("shrJdpLagu", "Malayalam");
				String strMYR = shrJdpMYR.getString("shrJdpMYR", "0");

				editorRiseset = getSharedPreferences("shrJdpRS", 0).edit();
				editorRiseset.putString("shrJdpRS", "0");
				editorRiseset.commit();

				editor1 = getSharedPreferences("shrJdpFristInsert", 0).edit();
				editor1.putString("shrJdpFristInsert", "1");
				editor1.commit();

			}
			// Last step, shown as "88%", just before onPostExecute switches screens.
			publishProgress(355);
			return null;
		}
	}

}
