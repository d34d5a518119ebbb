/*
 * Shows a swipeable set of compatibility detail pages chosen by the integer extra "detail" of the
 * launching intent. onCreate sets a localized header, copies a fixed range of rows from
 * ContantValue.strValue into arrResult as maps with the keys subhead, details and result, and
 * hands that list to the inner Stardetails PagerAdapter, which inflates item_detail for each page.
 * The two arrow images step the ViewPager one page forward or back. Any detail value other than 1,
 * 2 or 3 matches no case, so no adapter is set and the pager stays empty.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Detail_Porutham extends Activity {
	ViewPager listPorutham;
	ImageView imRight,imLeft;
	TextView txtHead;
	int intdetailId;
	LayoutInflater inflater;
	/**
	 * Rows for the pager, one map per page; the adapter reads this same list by position, so each
	 * map must carry all three keys.
	 */
	ArrayList<HashMap<String, Object>> arrResult=new ArrayList<HashMap<String,Object>>();
	Setbox objSetbox=new Setbox();
	Constants objConstants=new Constants();
	Getastrostring objGetastrostring=new Getastrostring();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail__porutham);
       listPorutham=(ViewPager)findViewById(R.id.view_pagerSub);
       inflater=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
       txtHead=(TextView)findViewById(R.id.textview_idHead);
       imRight=(ImageView)findViewById(R.id.imageView_idRight);
       imLeft=(ImageView)findViewById(R.id.imageView_idLeft);
		LinearLayout lLayout=(LinearLayout)findViewById(R.id.linearAds);
	       SetAds objSetAds=new SetAds();
	       objSetAds.SetAds(getApplicationContext(), lLayout);
       Intent intent = getIntent();
       // A missing extra falls back to 1; the value picks which slice of ContantValue.strValue
       // becomes pages.
       intdetailId=intent.getIntExtra("detail", 1);
       switch(intdetailId)
       {
       case 1:
       {
    	   String head1=objGetastrostring.GetAstroString(Getastrostring.a879, Constants.Retfull, objConstants.strLanguageToBeUsed());
    	   objSetbox.SetTextBox(getApplicationContext(), txtHead, head1,objConstants.TYPEFACE_XY(), objConstants.Fontsize()+6,0, 0, "", "#FFFFFF"); 
    	   // Bounds are inclusive: rows 0 through 7 give eight pages.
    	   for (int i = 0; i <=7; i++) {
   			HashMap<String, Object> map1=new HashMap<String, Object>();
   			// Prefixing with "" turns each cell into a String, so a null cell shows as the text
   			// null rather than failing later in toString.
   			map1.put("subhead", ""+ContantValue.strValue[i][0]);
   			map1.put("details", ""+ContantValue.strValue[i][1]);
   			map1.put("result", ""+ContantValue.strValue[i][2]);
   			arrResult.add(map1);
   		}
    	   Stardetails objdetails=new Stardetails(getApplicationContext(), R.layout.item_detail, arrResult);
    	   listPorutham.setAdapter(objdetails);
    	   break;
       }
       case 2:
       {
    	   String head2=objGetastrostring.GetAstroString(Getastrostring.a880, Constants.Retfull, objConstants.strLanguageToBeUsed());
    	   objSetbox.SetTextBox(getApplicationContext(), txtHead, head2,objConstants.TYPEFACE_XY(), objConstants.Fontsize()+6,0, 0, "", "#FFFFFF"); 
    	   // Rows 8 and 9 only, giving two pages.
    	   for (int i = 8; i <= 9; i++) {
   			HashMap<String, Object> map1=new HashMap<String, Object>();
   			map1.put("subhead", ""+ContantValue.strValue[i][0]);
   			map1.put("details", ""+ContantValue.strValue[i][1]);
   			map1.put("result", ""+ContantValue.strValue[i][2]);
   			arrResult.add(map1);
   		}
    	   Stardetails objdetails=new Stardetails(getApplicationContext(), R.layout.item_detail, arrResult);
    	   listPorutham.setAdapter(objdetails);
    	   break;
       }
       case 3:
       {
    	   String head=objGetastrostring.GetAstroString(Getastrostring.a1234, Constants.Retfull, objConstants.strLanguageToBeUsed());
    	   objSetbox.SetTextBox(getApplicationContext(), txtHead, head,objConstants.TYPEFACE_XY(), objConstants.Fontsize()+6,0, 0, "", "#FFFFFF"); 
    	   // Rows 10 through 14, giving five pages.
    	   for (int i = 10; i <= 14; i++) {
   			HashMap<String, Object> map1=new HashMap<String, Object>();
   			map1.put("subhead", ""+ContantValue.strValue[i][0]);
   			map1.put("details", ""+ContantValue.strValue[i][1]);
   			map1.put("result", ""+ContantValue.strValue[i][2]);
   			arrResult.add(map1);
   		}
    	   Stardetails objdetails=new Stardetails(getApplicationContext(), R.layout.item_detail, arrResult);
    	   listPorutham.setAdapter(objdetails);
    	   break;
       }
       }
       
       // ViewPager clamps the requested index, so pressing right on the last page leaves it there.
       imRight.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			listPorutham.getCurrentItem();
			listPorutham.setCurrentItem(listPorutham.getCurrentItem() + 1, true);
	   
		}
	});
       
       imLeft.setOnClickListener(new View.OnClickListener() {
   		
   		@Override
   		public void onClick(View v) {
   			// On the first page this asks for index -1, which the pager clamps to 0.
   			listPorutham.setCurrentItem(listPorutham.getCurrentItem() - 1, true);
   	   
   		}
   	});
    }

	/**
	 * Keeps the caller's list itself. Rows added to arrResult after setAdapter do not show
	 * until notifyDataSetChanged is called.
	 */
	public class Stardetails extends PagerAdapter{
		String strHeadMon="";
		ArrayList<HashMap<String, Object>> arviewNote=new ArrayList<HashMap<String,Object>>();
		Setbox objSetbox=new Setbox();
		Constants objConstants=new Constants();
		Context mxContext;
		public Stardetails(Context context, int resource,
				ArrayList<HashMap<String, Object>> objects) {
			arviewNote=objects;
			mxContext=context;

		}
		/**
		 * Removes the page view, which instantiateItem returned as its own key.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			
			container.removeView((View) view);
		}
		@Override
		public int getCount() {
			
			// Page count follows the list: 8, 2 or 5 for the three detail cases.
			return arviewNote.size();
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Uses the activity's inflater field, so pages can only be built after onCreate has
			// assigned it.
			View view=inflater.inflate(R.layout.item_detail, null);
			TextView txtSubhead=(TextView) view.findViewById(R.id.textview_idHead);
			TextView txtSubheadDetails=(TextView) view.findViewById(R.id.textview_idHeadDetails);
			TextView txtDetails=(TextView) view.findViewById(R.id.textview_idValue);
			TextView txtResult=(TextView) view.findViewById(R.id.textview_idResult);
			 // A map missing one of the keys makes get return null, and toString then throws.
			 objSetbox.SetTextBox(mxContext, txtSubheadDetails, ""+arviewNote.get(position).get("subhead").toString(),objConstants.TYPEFACE_XY(), objConstants.Fontsize()+2,0, 0, "", "#000000");
			 objSetbox.SetTextBox(mxContext, txtDetails, ""+arviewNote.get(position).get("details").toString(),objConstants.TYPEFACE_XY(), objConstants.Fontsize()+2,0, 0, "", "#000000");
			 objSetbox.SetTextBox(mxContext, txtResult, ""+arviewNote.get(position).get("result").toString(),objConstants.TYPEFACE_XY(), objConstants.Fontsize()+2,0, 0, "", "#000000");
			
			 // The insertion index does not decide page order; ViewPager places its children by
			 // item position.
			 container.addView(view,0);
			return view;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			
			// Key and page view are the same object, so equals matches them by identity.
			return arg0.equals(arg1);
		}
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			
		}
		/**
		 * No pager state is saved, and restoreState ignores whatever is passed in.
		 */
		@Override
		public Parcelable saveState() {
			
			return null;
		}

	}

}
