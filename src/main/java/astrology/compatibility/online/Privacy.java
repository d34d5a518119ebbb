/*
 * Shows legal documents from app assets in a WebView, with three text tabs that swap the page and
 * mark the active tab yellow. The "value" extra picks the mode. With "1", the first-run flow uses
 * the "firstcheck" preference to choose between an agree button and going straight to
 * SlashMainActivity. Any other value shows the in-app footer, whose OK opens JdpPorutham.
 * Agreement is recorded as "1" in "firstcheck", after which the process is ended. onBackPressed
 * follows the same mode.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Privacy extends Activity {
  
	WebView webPrivacy;
	Button btnPriOK,btnLink;
	TextView PrivacyText,DataText,TermsText;
	/**
	 * strValue is the launch mode from the "value" extra; onCreate and onBackPressed both compare
	 * it with "1".
	 */
	String  strFirstCheck,strValue; 
	SharedPreferences prefFirstCheck;
    SharedPreferences.Editor editorPH;
    SharedPreferences.Editor editorHP;
	TextView TextLink;
   /**
    * externalScreen is the footer container. privacyExternal holds the first-run agree controls
    * and privacyInternal the OK footer, and each branch in onCreate shows exactly one of the two.
    */
   RelativeLayout externalScreen,privacyInternal,privacyExternal;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        
        btnLink= (Button)findViewById(R.id.btnAgree);
        btnPriOK = (Button)findViewById(R.id.PrivacyOk);
        
        btnPriOK.setBackgroundResource(R.drawable.button_ic);
        
        PrivacyText=(TextView)findViewById(R.id.textId_Privacy);
        DataText=(TextView)findViewById(R.id.textId_Data);
        TermsText=(TextView)findViewById(R.id.textId_Use);
        DataText.setTextColor(Color.YELLOW);
        PrivacyText.setTextColor(Color.WHITE);
        TermsText.setTextColor(Color.WHITE);
        externalScreen=(RelativeLayout)findViewById(R.id.footer);
        privacyInternal=(RelativeLayout)findViewById(R.id.privacy_internal_footer);
        privacyExternal=(RelativeLayout)findViewById(R.id.privacy_external_footer);
        TextLink=(TextView)findViewById(R.id.txtLink);
        customTextView(TextLink);
        
        
         webPrivacy = (WebView) findViewById(R.id.webViewPrivacy);
         // The data usage page is the first page shown, which matches DataText starting as the
         // yellow tab.
         webPrivacy.loadUrl("file:///android_asset/DataUsagePolicy.htm");
         
         prefFirstCheck = getSharedPreferences("firstcheck",Context.MODE_PRIVATE);
         // "0", which is also the default when the key was never written, means the user has not
         // agreed yet.
         strFirstCheck = prefFirstCheck.getString("firstcheck","0");
		  Intent in=getIntent();
		  // getStringExtra gives null when the extra is missing, so each launcher must pass
		  // "value"; without it, equals here and in onBackPressed throws.
		  strValue=in.getStringExtra("value");
			  if(strValue.equals("1"))
			  {
				  if(strFirstCheck.equals("0"))
				  {
					  externalScreen.setVisibility(View.VISIBLE);
					  privacyExternal.setVisibility(View.VISIBLE);
					  privacyInternal.setVisibility(View.GONE);
					  // The agree button gets a listener only in this first-run branch.
					  btnLink.setOnClickListener(new View.OnClickListener() 
					  {
					    	@Override
							public void onClick(View v) 
							{
					    		Intent iInternetActivity = new Intent(Privacy.this, SlashMainActivity.class);
					    	    privacyExternal.setVisibility(View.GONE);
					    	    privacyInternal.setVisibility(View.VISIBLE);
					    	    // commit() writes synchronously, so agreement is on disk before
					    	    // the process is killed below. The splash is asked for first, so
					    	    // the system starts it in a fresh process.
					    	    editorPH = getSharedPreferences("firstcheck",Context.MODE_PRIVATE).edit();
					    	    editorPH.putString("firstcheck", "1");
					    	    editorPH.commit();
								startActivity(iInternetActivity);
								android.os.Process.killProcess(android.os.Process.myPid());
								Privacy.super.onDestroy();
							}

					    }); 
					  
				  }
				  else
				  {
					  // With agreement already stored, the footer switches to its internal form
					  // and the splash starts at once, without this activity being finished.
					  externalScreen.setVisibility(View.VISIBLE);
					  privacyExternal.setVisibility(View.GONE);
					  privacyInternal.setVisibility(View.VISIBLE);
					  Intent SecondViewInternet = new Intent(Privacy.this, SlashMainActivity.class);
						startActivity(SecondViewInternet);
					  
				  }
			  }
			  else
			  {
				  // Opened from inside the app, only the OK footer shows, and externalScreen keeps
				  // the visibility set in the layout.
				  privacyExternal.setVisibility(View.GONE);
				  privacyInternal.setVisibility(View.VISIBLE);
				  
			  }
	
		  	// Each tab loads its own asset page and recolours all three labels so that just one is
		  	// yellow.
		  	PrivacyText.setOnClickListener(new View.OnClickListener() 
		  	{
					@Override
					public void onClick(View v) 
					{
					    webPrivacy.loadUrl("file:///android_asset/privacypolicyjyothishadeepthi.htm");
					    PrivacyText.setTextColor(Color.YELLOW);
					    DataText.setTextColor(Color.WHITE);
					    TermsText.setTextColor(Color.WHITE);
					        
					}

			 }); 
    
		  DataText.setOnClickListener(new View.OnClickListener() 
		    {
		    	@Override
				public void onClick(View v) 
				{
				    webPrivacy.loadUrl("file:///android_asset/DataUsagePolicy.htm");
				    PrivacyText.setTextColor(Color.WHITE);
				    DataText.setTextColor(Color.YELLOW);
				    TermsText.setTextColor(Color.WHITE);
				}

		    }); 
		  
		  TermsText.setOnClickListener(new View.OnClickListener() 
		    {
		    	@Override
				public void onClick(View v) 
				{
					webPrivacy.loadUrl("file:///android_asset/TermsJyothishaDeepthi.htm");
					PrivacyText.setTextColor(Color.WHITE);
					DataText.setTextColor(Color.WHITE);
					TermsText.setTextColor(Color.YELLOW);

			    	  
				}

		    }); 
        
        
	     // OK opens JdpPorutham, clearing anything above an existing instance, and passes value
	     // "1"; this activity is not finished here.
	     btnPriOK.setOnClickListener(new View.OnClickListener() 
		     {
				@Override
				public void onClick(View v) 
				{
					 Intent SecondView = new Intent(Privacy.this, JdpPorutham.class);
					 SecondView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 SecondView.putExtra("value","1");
					 startActivity(SecondView);

				}

		    }); 
		   
    }
    
    
    
    /**
     * Dialog with a heading and a message. Its OK records agreement like the agree button and ends
     * the process, while Cancel only closes the dialog.
     */
    public void PopupRegister(String strHead, String strMessage, int intOk)
	{
    	final Dialog dialog = new Dialog(this,R.style.datedialogstyle);
    	dialog.setContentView(R.layout.popup_continue);
    	dialog.setCancelable(true);
    	
    	TextView txtMessage = (TextView)dialog.findViewById(R.id.textView_idActvi);
    	TextView txtHead = (TextView)dialog.findViewById(R.id.textView_headAct);
    	
    	txtHead.setText(strHead);
    	txtMessage.setText(strMessage);
    	
    	Button dialogButton = (Button) dialog.findViewById(R.id.buttonId_Actok);
		Button Cancel = (Button) dialog.findViewById(R.id.buttonId_Actcancel);
    	dialogButton.setOnClickListener(new View.OnClickListener() 
    	{
    		
				@Override
				public void onClick(View v) 
				{
					dialog.cancel();
					
					Intent iInternetActivity = new Intent(Privacy.this, SlashMainActivity.class);
					editorPH = getSharedPreferences("firstcheck",
							Context.MODE_PRIVATE).edit();
					editorPH.putString("firstcheck", "1");
					editorPH.commit();
					android.os.Process.killProcess(android.os.Process.myPid());
					Privacy.super.onDestroy();
					startActivity(iInternetActivity);
				}

		 });
		Cancel.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				dialog.cancel();

			}
		});
		dialog.show();
	}
	
	/**
	 * In first-run mode, back asks first: "FISNISH SETUP" closes the dialog and stays here, while
	 * QUIT sends the task back and ends the process without storing agreement. In any other mode,
	 * back simply finishes.
	 */
	@Override
	public void onBackPressed() 
	{
		if(strValue.equals("1"))
		{
			new AlertDialog.Builder(this)
			.setTitle("Quit setup?")
			.setMessage("You won't be able to use JyothishaDeepthi.")
			.setPositiveButton("FISNISH SETUP",
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
					}
			}).setNegativeButton("QUIT",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.cancel(); moveTaskToBack(true);
					   android.os.Process.killProcess(android.os.Process.myPid());
					   System.exit(1);
				}
			}).create().show();
		}
		else
		{
			finish();
		}

		
	}	
	/**
	 * Builds "By continuing, you agree to the Terms of service and acknowledge Data Policy and
	 * Privacy Policy", with each document name a ClickableSpan that loads its page into
	 * webPrivacy. LinkMovementMethod is what routes taps to those spans.
	 */
	private void customTextView(TextView view) 
	{
		SpannableStringBuilder spanTxt = new SpannableStringBuilder(
				"By continuing, you agree to the ");
		spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
				spanTxt.length(), 0);
		spanTxt.append("Terms of service");
		// Each link's bounds come from the current length, so a span covers exactly the name just
		// appended.
		spanTxt.setSpan(
				new ClickableSpan() {
					@Override
					public void onClick(View widget) 
					{
						webPrivacy.loadUrl("file:///android_asset/TermsJyothishaDeepthi.htm");
					}
				}, spanTxt.length() - "Terms of service".length(),
				spanTxt.length(), 0);
		spanTxt.append(" and acknowledge ");
		
		// 48 is the start of " and acknowledge ": the 32-character opening plus the 16 characters
		// of "Terms of service". Editing either text moves that position but not this number.
		spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 48,
				spanTxt.length(), 0);
		spanTxt.append("Data Policy");
		spanTxt.setSpan(
				new ClickableSpan() {
					@Override
					public void onClick(View widget) 
					{
						webPrivacy.loadUrl("file:///android_asset/DataUsagePolicy.htm");

					}
				}, spanTxt.length() - "Data Policy".length(), spanTxt.length(),
				0);
		// This shows the text as built so far; the setText at the end replaces it with the full
		// sentence.
		view.setMovementMethod(LinkMovementMethod.getInstance());
		view.setText(spanTxt, TextView.BufferType.SPANNABLE);
		spanTxt.append(" and ");
		
		// 76 is the start of " and ": 48, plus 17 for " and acknowledge ", plus 11 for "Data
		// Policy".
		spanTxt.setSpan(new ForegroundColorSpan(Color.BLACK), 76,
				spanTxt.length(), 0);
		spanTxt.append("Privacy Policy");
		spanTxt.setSpan(
				new ClickableSpan() {
					@Override
					public void onClick(View widget) 
					{
						webPrivacy.loadUrl("file:///android_asset/privacypolicyjyothishadeepthi.htm");

					}
				}, spanTxt.length() - "Privacy Policy".length(),
				spanTxt.length(), 0);

		view.setMovementMethod(LinkMovementMethod.getInstance());
		view.setText(spanTxt, TextView.BufferType.SPANNABLE);
	}
	
}
