/*
 * Lets the user add a new place, or edit an existing one, in the Places table of the local SQLite
 * database jdpporutham.dp. Each row stores a city, a country, a signed decimal latitude and
 * longitude, and a signed decimal time zone. onCreate sizes the form to the screen, then reads the
 * integer "id" extra as a mode: 1, 3 and 4 load a row for editing and attach an update handler,
 * while 2, 5 and 6 attach an insert handler. Both handlers turn degree, minute and direction
 * inputs into signed decimals, check ranges and check that the time zone lies within 1.5 hours of
 * longitude divided by 15 before writing. The id field carries the row id from the load step to
 * the update and is reused by the add handler's duplicate check, while a separate link opens the
 * map screen GoogleMapPlaceAdd.
 */
package astrology.compatibility.online;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class NewPlace extends Activity{
	TextView txtPlace, txtCountry, txtDegree, txtMinute, txtDirection, txtLatitude, txtLongitude,txtTimeZone;
	EditText  edtLattitudeDegree, edtLattitudeMinute, 
	          edtLongitudeDegree, edtLongitudeMinute,  edtTimeMin, edtCountry ,edtTimeZone ,edtPlace;	
	RadioGroup rdgLatitude, rdgLongitude, rdgTimeZone;
	RadioButton laNo, laS, loE, loW, timE, timW;
	Button savebutton, cancelButton;
	
	Getastrostring objGetastrostringNewPlce;
	Setbox objSetboxNewPlce;

	/**
	 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
	 * results that arrive with any other code are ignored there.
	 */
	private static final int PERMISSION_REQUEST_CODE = 1;
	Constants objConstants = new Constants();
	// for google map one lines
	SharedPreferences.Editor editorPlace;

	SQLiteDatabase db_jdp;
	AlertDialogManager objAlertDialogManager = new AlertDialogManager();
	JdpPorutham objCheckPorutham = new JdpPorutham();
	/**
	 * Row id of the place loaded for editing, used in the update's WHERE clause; 0 means no row
	 * was found. The add handler reuses it for its duplicate check and sets it back to 0 after a
	 * hit.
	 */
	int id = 0;
	TextView txtOnline;

	// font resize one line
	public double fontfact = 0;
	/**
	 * Extra text size in sp added to the base of 12, chosen below from the screen's shorter side
	 * in inches: 0, 5 or 10.
	 */
	public int fontfactHead = 0;
	int fontadded;
	// for screesize one
	public int chartDim;
	public double chartDimFont;
	double screenWidthinInche;
	double screenHeightinInche;
	int screenWidthInPix;
	int screenHeightInPix;
	LinearLayout linNewPlacensp, linNewPlacenn7;
	int html = 0;

	/**
	 * strValue holds the mode string taken from the "id" extra, and each later decision parses it
	 * again with Integer.parseInt.
	 */
	String strValue = "", placeVal = "";
	Getastrostring objGetastrostring = new Getastrostring();
	Setbox objSetbox = new Setbox();
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	float sizePlacedetails;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_place);
		
		objGetastrostringNewPlce =new Getastrostring();
		objSetboxNewPlce = new Setbox();
		
		txtPlace = (TextView) findViewById(R.id.textViewPlace_id);
		edtPlace = (EditText) findViewById(R.id.editTextplace_id);
		txtCountry = (TextView) findViewById(R.id.textViewCountry_id);
		edtCountry = (EditText) findViewById(R.id.editTextCountry_id);
		txtDegree = (TextView) findViewById(R.id.textViewDegree_id);
		txtMinute = (TextView) findViewById(R.id.textViewMinute_id);
		txtDirection = (TextView) findViewById(R.id.textViewDirection_id);
		txtLatitude = (TextView) findViewById(R.id.textViewLatitude_id);
		edtLattitudeDegree = (EditText) findViewById(R.id.editTextLatitudeDegree_id);
		edtLattitudeMinute = (EditText) findViewById(R.id.editTextLatitudeMinute_id);
		txtLongitude = (TextView) findViewById(R.id.textViewLongitude_id);
		edtLongitudeDegree = (EditText) findViewById(R.id.EditTextLongitudeDegree_id);
		edtLongitudeMinute = (EditText) findViewById(R.id.editTextLongitudeMinute_id);
		txtTimeZone = (TextView) findViewById(R.id.textViewTimeZone_id);
		edtTimeZone = (EditText) findViewById(R.id.editTextTimeZone_id);
		edtTimeMin = (EditText) findViewById(R.id.editTextTimeZoneMinute_id);
		savebutton = (Button) findViewById(R.id.buttonSavebtn_id);
		cancelButton = (Button) findViewById(R.id.buttonca_id);
		txtOnline = (TextView) findViewById(R.id.textView_idLocationOnline);
		rdgLatitude = (RadioGroup) findViewById(R.id.radioGroupLatitude_id);
		rdgLongitude = (RadioGroup) findViewById(R.id.radioGroupLongitudeDirection_id);
		rdgTimeZone = (RadioGroup) findViewById(R.id.radioGroupTimeZone_id);
		laNo = (RadioButton) findViewById(R.id.radioNorthlat_id);
		laS = (RadioButton) findViewById(R.id.radioSouthLat_id);
		loE = (RadioButton) findViewById(R.id.radioEastLong_id);
		loW = (RadioButton) findViewById(R.id.radioWestLong_id);
		timE = (RadioButton) findViewById(R.id.radioTimezneast_id);
		timW = (RadioButton) findViewById(R.id.radioTimezWest_id);

		// Keeps the soft keyboard hidden when the screen first opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		// Physical size in inches is pixels divided by dots per inch on each axis, e.g. 1080 px at
		// 420 dpi is about 2.57 inches.
		double widthInches = dm.widthPixels / dm.xdpi;
		double heightInches = dm.heightPixels / dm.ydpi;
		screenWidthInPix = dm.widthPixels;
		screenHeightInPix = dm.heightPixels;

		// Picks the shorter side: if the screen is portrait by either inches or pixels the width
		// is used, otherwise the height, so the chosen size stays the same when the device is
		// turned to landscape.
		if (widthInches < heightInches || screenWidthInPix < screenHeightInPix) {
			chartDimFont = widthInches;
			chartDim = screenWidthInPix;
		} else {
			chartDimFont = heightInches;
			chartDim = screenHeightInPix;
		}
		// setting font size according to resolution
		if (chartDimFont <= 2.25) {
			fontfactHead = 0;
			html = 0;
		}
		if (chartDimFont > 2.25 && chartDimFont <= 2.50) {
			fontfactHead = 0;
			html = 0;
		}
		if (chartDimFont > 2.50 && chartDimFont <= 3.00) {
			fontfactHead = 5;
			html = 1;
		}
		if (chartDimFont > 3.00) {
			fontfactHead = 10;
			html = 2;
		}
		// Adds the same offset to the base size returned by Constants.Fontsize().
		fontadded = objConstants.Fontsize() + fontfactHead;

		// Opening the map screen needs a live connection; without one only a toast appears. On API
		// 23 and above, the fine-location permission must already be granted, or the request flow
		// starts and the map opens later from onRequestPermissionsResult. Below API 23 the map
		// opens directly, and in every path it receives the id extra "2".
		txtOnline.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				cd = new ConnectionDetector(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
						if (checkPermission()) {
							Intent intent = new Intent(NewPlace.this,GoogleMapPlaceAdd.class);
							intent.putExtra("id", "2");
							startActivity(intent);
						} else {
							requestPermission();
						}
					} else {
						Intent intent = new Intent(NewPlace.this,GoogleMapPlaceAdd.class);
						intent.putExtra("id", "2");
						startActivity(intent);
					}

				} else {
					Toast.makeText(getApplicationContext(),"Please connect internet",Toast.LENGTH_LONG).show();
				}
			}
		});
		// relative wid setting
		linNewPlacensp = (LinearLayout) findViewById(R.id.linearid_nsp);
		linNewPlacenn7 = (LinearLayout) findViewById(R.id.linearid_n7);

		// Widths are fractions of chartDim, so a 1080-pixel shorter side gives labels 237 px and
		// the place and country fields 648 px; the int cast truncates toward zero.
		txtPlace.getLayoutParams().width = (int) (chartDim * 0.22);
		edtPlace.getLayoutParams().width = (int) (chartDim * 0.60);

		txtCountry.getLayoutParams().width = (int) (chartDim * 0.22);
		edtCountry.getLayoutParams().width = (int) (chartDim * 0.60);
		linNewPlacensp.getLayoutParams().width = (int) (chartDim * 0.22);

		txtDegree.getLayoutParams().width = (int) (chartDim * 0.18);
		txtMinute.getLayoutParams().width = (int) (chartDim * 0.15);
		txtDirection.getLayoutParams().width = (int) (chartDim * 0.48);
		txtLatitude.getLayoutParams().width = (int) (chartDim * 0.22);
		edtLattitudeDegree.getLayoutParams().width = (int) (chartDim * 0.15);
		edtLattitudeMinute.getLayoutParams().width = (int) (chartDim * 0.15);
		laNo.getLayoutParams().width = (int) (chartDim * 0.24);
		laS.getLayoutParams().width = (int) (chartDim * 0.24);
		
		txtLongitude.getLayoutParams().width = (int) (chartDim * 0.22);
		edtLongitudeDegree.getLayoutParams().width = (int) (chartDim * 0.15);
		edtLongitudeMinute.getLayoutParams().width = (int) (chartDim * 0.15);
		loW.getLayoutParams().width = (int) (chartDim * 0.24);
		loE.getLayoutParams().width = (int) (chartDim * 0.24);
		txtTimeZone.getLayoutParams().width = (int) (chartDim * 0.22);
				
		edtTimeZone.getLayoutParams().width = (int) (chartDim * 0.15);
		edtTimeMin.getLayoutParams().width = (int) (chartDim * 0.15);
		timW.getLayoutParams().width = (int) (chartDim * 0.24);
		timE.getLayoutParams().width = (int) (chartDim * 0.24);
		savebutton.getLayoutParams().width = (int) (chartDim * 0.24);
		cancelButton.getLayoutParams().width = (int) (chartDim * 0.26);

		// for double screen
				linNewPlacenn7.getLayoutParams().width = chartDim;
				
				
				// Base 12 plus fontfactHead gives 12, 17 or 22; the place and country fields are
				// set 2 larger than the rest.
				int textSize=12+fontfactHead;
				txtPlace.setTextSize(textSize);
				edtPlace.setTextSize(textSize+2);
				txtCountry.setTextSize(textSize);
				edtCountry.setTextSize(textSize+2);
				txtDegree.setTextSize(textSize);
				txtMinute.setTextSize(textSize);
				txtDirection.setTextSize(textSize);
				txtLatitude.setTextSize(textSize);
				edtLattitudeDegree.setTextSize(textSize);
				edtLattitudeMinute.setTextSize(textSize);
				laNo.setTextSize(textSize);
				laS.setTextSize(textSize);
				
				txtLongitude.setTextSize(textSize);
				edtLongitudeDegree.setTextSize(textSize);
				edtLongitudeMinute.setTextSize(textSize);
				loW.setTextSize(textSize);
				loE.setTextSize(textSize);
				txtTimeZone.setTextSize(textSize);
						
				edtTimeZone.setTextSize(textSize);
				edtTimeMin.setTextSize(textSize);
				timW.setTextSize(textSize);
				timE.setTextSize(textSize);
				
				
				// Fields start empty; the edit branch below fills them from the database only when
				// a matching row exists.
				edtPlace.setText("");
				edtCountry.setText("");
				edtLattitudeDegree.setText("");
				edtLattitudeMinute.setText("");
				edtLongitudeDegree.setText("");
				edtLongitudeMinute.setText("");
				edtTimeZone.setText("");
				edtTimeMin.setText("");
		
		savebutton.setTextSize(textSize);
		cancelButton.setTextSize(textSize);
		// get previous value
		strValue = getIntent().getStringExtra("id");
		String place = "";
		// Modes 3 and 4 take the place name from objCheckPorutham's girl or boy selection field
		// and relabel the button Update; mode 1 leaves the name empty.
		if (Integer.parseInt(strValue)!=1) {
			if (Integer.parseInt(strValue)==3) {
				place = objCheckPorutham.strSpPlaceSelectedValGirl.trim();
				savebutton.setText("Update");
			} else if (Integer.parseInt(strValue)==4) {
				place = objCheckPorutham.strSpPlaceSelectedValBoy.trim();
				savebutton.setText("Update");
			}
		}
		// If Edit
		if (Integer.parseInt(strValue)==1
				|| Integer.parseInt(strValue)==3
				|| Integer.parseInt(strValue)==4) {
			if (place.length() == 0) {
				objAlertDialogManager.showAlertDialog(NewPlace.this, "Warning...", "Enter A Place For Edit",false);
			} else {
				try {
					db_jdp = openOrCreateDatabase("jdpporutham.dp",SQLiteDatabase.CREATE_IF_NECESSARY,null);
				} catch (SQLException e) {
					Log.d("Error", "Error while Opening Database");
					e.printStackTrace();
				}
				// The city name is bound as a query parameter. If several rows share that name,
				// the loop keeps the values and id of the last one.
				Cursor c = db_jdp.rawQuery("SELECT * FROM Places WHERE city=?", new String[] { place });
				String countryN = "", latitudeN = "", longitudeN = "", timezoneN = "";
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							int idPlace = c.getInt(c.getColumnIndex("id"));
							countryN = c.getString(c.getColumnIndex("country")).toString();
							latitudeN = c.getString(c.getColumnIndex("latitude"));
							longitudeN = c.getString(c.getColumnIndex("longitude"));
							timezoneN = c.getString(c.getColumnIndex("timezone"));
							id = idPlace;
						} while (c.moveToNext());
					}
				}
				// id stays 0 when no row matched, so the form remains empty and only the warning
				// is shown; cursor and database are closed in both branches.
				if (id == 0) {
					objAlertDialogManager.showAlertDialog(NewPlace.this, "Warning...", "Cannot find Your Place",false);
					c.close();
					db_jdp.close();
				} else {
					rdgLatitude.getCheckedRadioButtonId();
					rdgLongitude.getCheckedRadioButtonId();
					rdgTimeZone.getCheckedRadioButtonId();
					// Stored values are signed decimals. A negative value checks South or West and
					// splits the magnitude into whole degrees or hours plus rounded minutes. For
					// example, latitude -13.0827 gives South, 13 degrees and round(0.0827 × 60) =
					// 5 minutes, while time zone 5.5 gives 5 hours 30 minutes.
					double latitude = Double.parseDouble(latitudeN);
					if (latitude < 0) {
						latitude = latitude * -1;
						((RadioButton) findViewById(R.id.radioSouthLat_id)).setChecked(true);
						((RadioButton) findViewById(R.id.radioNorthlat_id)).setChecked(false);
					}
					int degLatitude = (int) latitude;
					int minLatitude = (int) Math.round((latitude - degLatitude) * 60);
					double longitude = Double.parseDouble(longitudeN);
					if (longitude < 0) {
						longitude = longitude * -1;
						((RadioButton) findViewById(R.id.radioWestLong_id)).setChecked(true);
						((RadioButton) findViewById(R.id.radioEastLong_id)).setChecked(false);
					}
					int degLongitude = (int) longitude;
					int minLongitude = (int) Math.round((longitude - degLongitude) * 60);
					double timezone = Double.parseDouble(timezoneN);
					if (timezone < 0) {
						timezone = timezone * -1;
						((RadioButton) findViewById(R.id.radioTimezWest_id)).setChecked(true);
						((RadioButton) findViewById(R.id.radioTimezneast_id)).setChecked(false);
					}
					int hourTimeZone = (int) timezone;
					int minTimeZone = (int) Math.round((timezone - hourTimeZone) * 60);
					edtPlace.setText(place);
					edtCountry.setText(countryN);
					edtLattitudeDegree.setText("" + degLatitude);
					edtLattitudeMinute.setText("" + minLatitude);
					edtLongitudeDegree.setText("" + degLongitude);
					edtLongitudeMinute.setText("" + minLongitude);
					edtTimeZone.setText("" + hourTimeZone);
					edtTimeMin.setText("" + minTimeZone);
					c.close();
					db_jdp.close();
				}
			}
			// Update handler. It reads the form, maps each radio group to a direction word, and
			// runs its checks in order, stopping at the first failure with that check's own
			// warning. All eight fields must be non-empty, longitude degrees at most 180, latitude
			// degrees at most 65, every minutes value from 0 up to but not including 60, degrees
			// non-negative, and time-zone hours from 0 to 13.
			savebutton.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					String place = edtPlace.getText().toString().trim();
					String country = edtCountry.getText().toString().trim();
					String longDegree = edtLongitudeDegree.getText().toString().trim();
					String longMin = edtLongitudeMinute.getText().toString().trim();
					String latDegree = edtLattitudeDegree.getText().toString().trim();
					String latMin = edtLattitudeMinute.getText().toString().trim();
					String timeHour = edtTimeZone.getText().toString().trim();
					String timeMin = edtTimeMin.getText().toString().trim();
					// get seleted checked property latitude
					int idLatitude = rdgLatitude.getCheckedRadioButtonId();
					// get seleted checked property
					int idLongitude = rdgLongitude.getCheckedRadioButtonId();
					// get seleted checked property
					int idTimeZone = rdgTimeZone.getCheckedRadioButtonId();
					// With no radio checked, the word stays empty; only "South" and "West" flip
					// the sign later, so an unchecked group is treated as North or East.
					String lat = "";
					switch (idLatitude) {
					case R.id.radioNorthlat_id:
						lat = "North";
						break;
					case R.id.radioSouthLat_id:
						lat = "South";
						break;
					}
					String lon = "";
					switch (idLongitude) {
					case R.id.radioEastLong_id:
						lon = "East";
						break;
					case R.id.radioWestLong_id:
						lon = "West";
						break;
					}
					String times = "";
					switch (idTimeZone) {
					case R.id.radioTimezWest_id:
						times = "West";
						break;
					case R.id.radioTimezneast_id:
						times = "East";
						break;
					}
					if (place.length() > 0 && country.length() > 0
							&& longDegree.length() > 0 && longMin.length() > 0
							&& latDegree.length() > 0 && latMin.length() > 0
							&& timeHour.length() > 0 && timeMin.length() > 0) {
						// Values go through Double.parseDouble, so decimal input such as 12.5
						// degrees passes these checks and is used as entered.
						if (Double.parseDouble(longDegree) <= 180) {
							if (Double.parseDouble(latDegree) <= 65) {
								if (Double.parseDouble(longMin) < 60
										&& Double.parseDouble(longMin) >=0
										&& Double.parseDouble(longDegree) >=0
										&& Double.parseDouble(latMin) < 60
									    && Double.parseDouble(latMin) >=0
									    && Double.parseDouble(timeMin) < 60
									    && Double.parseDouble(timeMin) >=0
									    && Double.parseDouble(latDegree) >=0) {
									if (Double.parseDouble(timeHour) <= 13
											&& Double.parseDouble(timeHour) >=0) {
										
										// Degrees plus minutes over 60, negated for South or West.
										// For example, 13 degrees 5 minutes South becomes -(13 +
										// 5/60) = -13.0833, and a time zone of 5 hours 30 minutes
										// East becomes 5.5.
										double latitudePrint;
										if (lat.equals("South")) {
											latitudePrint = (Double.parseDouble(latDegree)+ (Double.parseDouble(latMin) / 60))* -1;
										} else {
											latitudePrint = Double.parseDouble(latDegree)+ (Double.parseDouble(latMin) / 60);
										}
										double longitudePrint;
										if (lon.equals("West")) {
											longitudePrint = (Double.parseDouble(longDegree)+ (Double.parseDouble(longMin) / 60))* -1;
										} else {
											longitudePrint = Double.parseDouble(longDegree)+ (Double.parseDouble(longMin) / 60);

										}
										double timesPrint;
										if (times.equals("West")) {
											timesPrint = (Double.parseDouble(timeHour)+ (Double.parseDouble(timeMin) / 60))* -1;
										} else {
											timesPrint = Double.parseDouble(timeHour)+ (Double.parseDouble(timeMin) / 60);
										}
										// time zone must lie within 1.5 hours of the longitude's solar time
										double longitudeHours = longitudePrint / 15;
										double diff =Math.abs(longitudeHours - timesPrint);
										if (diff <= 1.5) {
											try {
												db_jdp = openOrCreateDatabase("jdpporutham.dp",SQLiteDatabase.CREATE_IF_NECESSARY,null);
											} catch (SQLException e) {
												Log.d("Error", "Error while Opening Database");
												e.printStackTrace();
											}
											// Latitude, longitude and time zone are stored as
											// decimal strings built by string concatenation.
											String place1=edtPlace.getText().toString().trim();
											ContentValues values = new ContentValues();
											values.put("city", place1);
											values.put("country", country);
											values.put("latitude", "" + latitudePrint);
											values.put("longitude", "" + longitudePrint);
											values.put("timezone", "" + timesPrint);
											// The update goes by the row id found when the screen
											// loaded. If no row was found, id is 0, the update
											// matches no row and the toast says so.
											int intUpdated = db_jdp.update("Places", values,"id=" + id, null);
											db_jdp.close();
											Toast.makeText(getApplicationContext(),intUpdated > 0 ? "Place Updated...." : "Cannot find Your Place",Toast.LENGTH_SHORT).show();
											// Modes 3 and 4 return to JdpPorutham and close this
											// screen. Other modes stay here and save the city name
											// under the key "place" in the private preferences
											// file "place"; commit writes synchronously.
											if (Integer.parseInt(strValue)==3||
													Integer.parseInt(strValue)==4||
													Integer.parseInt(strValue)==5||
													Integer.parseInt(strValue)==6) {
											goToActivity(JdpPorutham.class);
											finish();
											} else {
												// for google map one lines
													editorPlace = getSharedPreferences("place",Context.MODE_PRIVATE).edit();
													editorPlace.putString("place", place1);
													editorPlace.commit();
											}

										} else {
											objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Enter valid Longitude and Time Zone value",false);
										}

									} else {
										objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Time Zone Hour should be between 0 - 13",false);
									}
								} else {
									objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Minutes Value should be between 0 - 59",false);
								}
							} else {
								objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Latitude Value should be between 0 - 65",false);
							}
						} else {
							objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Longitude Value should be between 0 - 180",false);
						}
					} else {
						objAlertDialogManager.showAlertDialog(NewPlace.this, "Warning...", "Fill all Fields",false);
					}
				}
			});
		}
		// Cancel closes the screen without saving, in every mode.
		cancelButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				NewPlace.this.finish();
			}
		});

		// add button
		if (Integer.parseInt(strValue)==2
				||Integer.parseInt(strValue)==5
				||Integer.parseInt(strValue)==6) {
			// Insert handler. It acts only while the button label reads exactly "Save"; the edit
			// branch relabels the button Update only in modes 3 and 4, which never attach this
			// handler. Its field checks match the update handler, except that time-zone hours must
			// be 0 to 12.
			savebutton.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					if (savebutton.getText().toString().equals("Save")) {
						String place = edtPlace.getText().toString().trim();
						String country = edtCountry.getText().toString().trim();
						String longDegree = edtLongitudeDegree.getText().toString().trim();
						String longMin = edtLongitudeMinute.getText().toString().trim();
						String latDegree = edtLattitudeDegree.getText().toString().trim();
						String latMin = edtLattitudeMinute.getText().toString().trim();
						String timeHour = edtTimeZone.getText().toString().trim();
						String timeMin = edtTimeMin.getText().toString().trim();
						// get seleted checked property latitude
						int idLatitude = rdgLatitude.getCheckedRadioButtonId();
						// get seleted checked property
						int idLongitude = rdgLongitude.getCheckedRadioButtonId();
						// get seleted checked property
						int idTimeZone = rdgTimeZone.getCheckedRadioButtonId();
						String lat = "";
						switch (idLatitude) {
						case R.id.radioNorthlat_id:
							lat = "North";
							break;
						case R.id.radioSouthLat_id:
							lat = "South";
							break;
						}
						String lon = "";
						switch (idLongitude) {
						case R.id.radioEastLong_id:
							lon = "East";
							break;
						case R.id.radioWestLong_id:
							lon = "West";
							break;
						}
						String times = "";
						switch (idTimeZone) {
						case R.id.radioTimezWest_id:
							times = "West";
							break;
						case R.id.radioTimezneast_id:
							times = "East";
							break;
						}
						if (place.length() > 0 && country.length() > 0
								&& longDegree.length() > 0 && longMin.length() > 0
								&& latDegree.length() > 0 && latMin.length() > 0
								&& timeHour.length() > 0 && timeMin.length() > 0) {
							if (Double.parseDouble(longDegree) <= 180) {
								if (Double.parseDouble(latDegree) <= 65) {
									if (Double.parseDouble(longMin) < 60
											&& Double.parseDouble(longMin) >=0
											&& Double.parseDouble(longDegree) >=0
											&& Double.parseDouble(latMin) < 60
											&& Double.parseDouble(latMin) >=0
										    && Double.parseDouble(timeMin) < 60
											&& Double.parseDouble(timeMin) >=0
											&& Double.parseDouble(latDegree) >=0) {
										if (Double.parseDouble(timeHour) <= 12
												&& Double.parseDouble(timeHour) >=0) {
											// validate
											try {
												db_jdp = openOrCreateDatabase("jdpporutham.dp",SQLiteDatabase.CREATE_IF_NECESSARY,null);
											} catch (SQLException e) {
												Log.d("Error", "Error while Opening Database");
												e.printStackTrace();
											}
											// Duplicate check by exact city name before inserting;
											// any matching row leaves id non-zero.
											Cursor c = db_jdp.rawQuery("SELECT * FROM Places WHERE city=?", new String[] { place });
											if (c != null) {
												if (c.moveToFirst()) {
													do {
														id = c.getInt(c.getColumnIndex("id"));
													} while (c.moveToNext());
												}
											}
											c.close();
											db_jdp.close();
											// The conversion and the 1.5-hour check match the
											// update handler, and the row is inserted only after
											// both pass.
											if (id == 0) {
												double latitudePrint;
												if (lat.equals("South")) {
													latitudePrint = (Double.parseDouble(latDegree)+ (Double.parseDouble(latMin) / 60))* -1;
												} else {
													latitudePrint = Double.parseDouble(latDegree)+ (Double.parseDouble(latMin) / 60);
												}
												double longitudePrint;
												if (lon.equals("West")) {
													longitudePrint = (Double.parseDouble(longDegree)+ (Double.parseDouble(longMin) / 60))* -1;
												} else {
													longitudePrint = Double.parseDouble(longDegree)+ (Double.parseDouble(longMin) / 60);

												}
												double timesPrint;
												if (times.equals("West")) {
													timesPrint = (Double.parseDouble(timeHour)+ (Double.parseDouble(timeMin) / 60))* -1;
												} else {
													timesPrint = Double.parseDouble(timeHour)+ (Double.parseDouble(timeMin) / 60);
												}
												// time zone must lie within 1.5 hours of the longitude's solar time
												double longitudeHours = (longitudePrint / 15);
												double diff = Math.abs(longitudeHours - timesPrint);
												if (diff <= 1.5) {
													// insert the place
													insertvalue(place,country,latitudePrint + "",longitudePrint + "", timesPrint + "");
													Toast.makeText(getApplicationContext(),"Place Added....",Toast.LENGTH_SHORT).show();
													// Of the add modes, only 5 and 6 return to
													// JdpPorutham and close; mode 2 stays on this screen
													// with the form still filled.
													if (Integer.parseInt(strValue)==3
															|| Integer.parseInt(strValue)==4
															|| Integer.parseInt(strValue)==5
															|| Integer.parseInt(strValue)==6) {
														goToActivity(JdpPorutham.class);
														finish();
													}
												} else {
													objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Enter valid Longitude and Time Zone value",false);
												}
											} else {
												// Resetting id lets the next tap run the duplicate
												// check from 0 again instead of reusing the previous
												// row id.
												id = 0;
												objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...", "Already exist place...",false);
											}

										} else {
											objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Time Zone Hour should be between 0 - 12",false);
										}
									} else {
										objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Minutes Value should be between 0 - 59",false);
									}
								} else {
									objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Latitude Value should be between 0 - 65",false);
								}
							} else {
								objAlertDialogManager.showAlertDialog(NewPlace.this,"Warning...","Longitude Value should be between 0 - 180",false);
							}
						} else {
							objAlertDialogManager.showAlertDialog(NewPlace.this, "Warning...", "Fill all Fields",false);
						}
					}
				}
			});
		}
	}
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private boolean checkPermission() {
		// Returns true only when ACCESS_FINE_LOCATION is currently granted to the app.
		int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		if (result == PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			return false;
		}
	}
	// request permission
	@SuppressWarnings({ "deprecation" })
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void requestPermission() {
		// When the system reports that a rationale should be shown, a dialog offers to open the
		// app's settings page instead of asking again. Otherwise the system prompt is shown with
		// PERMISSION_REQUEST_CODE.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
			builder.setTitle("Use Google's location service?");
			builder.setMessage("Need PERMISSION FOR ACCESS FINE LOCATION. Please allow this permission in App Settings.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startAppSettingsConfigActivity();
				}
			});
			builder.setNegativeButton("Cancel", null);
			builder.show();

		} else {
			ActivityCompat.requestPermissions(this,new String[] { Manifest.permission.ACCESS_FINE_LOCATION },PERMISSION_REQUEST_CODE);
		}
	}

	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,	int[] grantResults) {
		// Only the first result is checked, since a single permission was requested. On grant, the
		// map screen opens with the same "2" extra as the direct path; on denial, only a log line
		// is written.
		switch (requestCode) {
		case PERMISSION_REQUEST_CODE:
			if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(NewPlace.this, GoogleMapPlaceAdd.class);
				intent.putExtra("id", "2");
				startActivity(intent);
				Log.e("value", "Permission Granted, Now you can use local drive .");
			}
			 else {
				Log.e("value", "Permission Denied, You cannot use local drive .");
			}
			break;
		}

	}
	/**
	 * Opens this app's details page in system settings, addressed by a package: URI. The flags run
	 * it as a new task and keep it out of history and the recents list.
	 */
	private void startAppSettingsConfigActivity() {
		Intent appSettingsIntent = new Intent();
		appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
		appSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
		appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		startActivity(appSettingsIntent);
	}

	// insert new place
	public void insertvalue(String placevalue, String country, String latitude,	String longitude, String timez) {

		// Opens the database, inserts one Places row from the given strings, and closes it. The
		// add handler calls this only after its duplicate check found no row with the same city
		// name.
		try {
			db_jdp = openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY,null);
		} catch (SQLException e) {
			Log.d("Error", "Error while Opening Database");
			e.printStackTrace();
		}
		ContentValues values = new ContentValues();
		values.put("city", placevalue);
		values.put("country", country);
		values.put("latitude", latitude);
		values.put("longitude", longitude);
		values.put("timezone", timez);
		// Inserting Row
		db_jdp.insert("Places", null, values);
		// closing connection
		db_jdp.close();
	}

	/**
	 * Starts cls with no extras, so the target receives no mode or place data from this screen.
	 */
	private void goToActivity(Class<? extends Activity> cls) {
		startActivity(new Intent(this, cls));
	}
}
