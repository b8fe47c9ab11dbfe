/*
 * Runs a colour-vision test: the layout shows a picture and 22 answer buttons, and a tap shows a
 * toast naming the suspected colour deficiency, or a "right" message, for the chosen answer.
 * onCreate creates one shared toast, makes this activity the listener for every button and calls
 * set_lang, which fills the title and the seven result strings in Korean (lang 0) or English (lang
 * 1). onClick maps the tapped button's id to one of those strings, and makeToast shows it.
 */
package belmelia.eye_check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class color_test extends Activity implements View.OnClickListener {
	View btn_color1_2,btn_color1_5,btn_color2_0,
	btn_color2_15,btn_color2_17,btn_color3_0,
	btn_color3_2,btn_color4_0,btn_color4_2,
	btn_color4_5,btn_color5_0,btn_color5_5,
	btn_color6_0,btn_color6_6,btn_color7_0,
	btn_color7_5,btn_color7_6,btn_color8_0,
	btn_color8_21,btn_color8_74,btn_color9_0,
	btn_color9_74;
	TextView title_tv;
	/**
	 * Static, so it is shared by every instance of this activity; onCreate replaces it each time
	 * with a fresh empty long toast, and makeToast needs it created before any click arrives.
	 */
	public static Toast mToast;
	int lang=0;
	String title_kor="그림을 보고 해당되는 버튼을  눌러주세요.";
	/**
	 * Result messages picked by onClick; they are set only by set_lang, and only when lang is 0 or
	 * 1.
	 */
	String blind1,blind2,blind3,blind4,blind5,blind6,blind0;
	String title_eng="Look at the picture click on the button.";
	
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.color_test);
		 
		 mToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		 title_tv = (TextView)findViewById(R.id.TextView01);
		 btn_color1_2 = findViewById(R.id.colorbtn1_2);
		 btn_color1_5 = findViewById(R.id.colorbtn1_5);
		 btn_color2_0 = findViewById(R.id.colorbtn2_0);
		 btn_color2_15 = findViewById(R.id.colorbtn2_15);
		 btn_color2_17 = findViewById(R.id.colorbtn2_17);
		 btn_color3_0 = findViewById(R.id.colorbtn3_0);
		 btn_color3_2 = findViewById(R.id.colorbtn3_2);
		 btn_color4_0 = findViewById(R.id.colorbtn4_0);
		 btn_color4_2 = findViewById(R.id.colorbtn4_2);
		 btn_color4_5 = findViewById(R.id.colorbtn4_5);
		 btn_color5_0 = findViewById(R.id.colorbtn5_0);
		 btn_color5_5 = findViewById(R.id.colorbtn5_5);
		 btn_color6_0 = findViewById(R.id.colorbtn6_0);
		 btn_color6_6 = findViewById(R.id.colorbtn6_6);
		 btn_color7_0 = findViewById(R.id.colorbtn7_0);
		 btn_color7_5 = findViewById(R.id.colorbtn7_5);
		 btn_color7_6 = findViewById(R.id.colorbtn7_6);
		 btn_color8_0 = findViewById(R.id.colorbtn8_0);
		 btn_color8_21 = findViewById(R.id.colorbtn8_21);
		 btn_color8_74 = findViewById(R.id.colorbtn8_74);
		 btn_color9_0 = findViewById(R.id.colorbtn9_0);
		 btn_color9_74 = findViewById(R.id.colorbtn9_74);
		 Intent  i = getIntent();
		 lang = i.getIntExtra("lang", lang);
		 // Called after title_tv is looked up, since set_lang writes into it.
		 set_lang(lang);
		
		 btn_color1_2.setOnClickListener(this);
		 btn_color1_5.setOnClickListener(this);
		 btn_color2_0.setOnClickListener(this);
		 btn_color2_15.setOnClickListener(this);
		 btn_color2_17.setOnClickListener(this);
		 btn_color3_0.setOnClickListener(this);
		 btn_color3_2.setOnClickListener(this);
		 btn_color4_0.setOnClickListener(this);
		 btn_color4_2.setOnClickListener(this);
		 btn_color4_5.setOnClickListener(this);
		 btn_color5_0.setOnClickListener(this);
		 btn_color5_5.setOnClickListener(this);
		 btn_color6_0.setOnClickListener(this);
		 btn_color6_6.setOnClickListener(this);
		 btn_color7_0.setOnClickListener(this);
		 btn_color7_5.setOnClickListener(this);
		 btn_color7_6.setOnClickListener(this);
		 btn_color8_0.setOnClickListener(this);
		 btn_color8_21.setOnClickListener(this);
		 btn_color8_74.setOnClickListener(this);
		 btn_color9_0.setOnClickListener(this);
		 btn_color9_74.setOnClickListener(this);
	 }
    private void set_lang(int lang) {
    	Log.d("eye","set lang color_test start lang"+Integer.toString(lang));
    	if (lang == 0){
    		title_tv.setText(title_kor);
    		blind1 = "적녹색맹으로 의심됩니다.";
            blind2 = "적녹색약으로 의심됩니다.";
            blind3 = "전색약으로 의심됩니다.";
            blind4 = "적녹색맹, 적녹색약, 전색약으로 의심됩니다.";
            blind5 = "적녹색맹, 전색약으로 의심됩니다.";
            blind6 = "전색맹으로 의심됩니다.";
            blind0 = "정답!! 정상입니다.";
    		
    	}
    	else if (lang == 1){
    		title_tv.setText(title_eng);
    		blind1 = "'Protanopia or Deutanopia' is suspected.";
            blind2 = "'Protanomaly or Deuteranomaly' is suspected.";
            blind3 = "'Color amblyopia' is suspected";
            blind4 = "'Protanopia or Deutanopia' or 'Protanomaly or Deuteranomaly' or 'Color amblyopia' is suspected.";
            blind5 = "'Protanopia or Deutanopia' or 'Color amblyopia' is suspected.";
            blind6 = "'Achromatopsia' is suspected.";
            blind0 = "Right!!";
    	}
	}
	public void onClick(View v){
		// Thirteen buttons have a case, and several share a message: colorbtn1_2, 4_2, 7_5, 8_21
		// and 9_74 all show blind1, and 3_0 and 5_0 both show blind4.
		switch(v.getId()){ 
		case R.id.colorbtn1_2: 
			makeToast(blind1, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn2_0: 
			makeToast(blind5, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn2_17: 
			makeToast(blind2, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn3_0: 
			makeToast(blind4, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn4_0: 
			makeToast(blind3, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn4_2: 
			makeToast(blind1, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn5_0: 
			makeToast(blind4, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn6_0: 
			makeToast(blind5, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn7_0: 
			makeToast(blind3, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn7_5: 
			makeToast(blind1, Toast.LENGTH_LONG); break;
		case R.id.colorbtn8_0: 
			makeToast(blind6, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn8_21: 
			makeToast(blind1, Toast.LENGTH_LONG); break; 
		case R.id.colorbtn9_74: 
			makeToast(blind1, Toast.LENGTH_LONG); break;
		// The nine remaining buttons (1_5, 2_15, 3_2, 4_5, 5_5, 6_6, 7_6, 8_74, 9_0) land here and
		// show blind0, so an answer button added without its own case counts as correct.
		default:
			makeToast(blind0, Toast.LENGTH_LONG);
			break;
		}
		}
	/**
	 * Reuses the one shared toast instead of making a new one per tap.
	 */
	private void makeToast(String text, int duration) {
		// Cancelling first hides any toast still on screen, so quick successive taps replace the
		// message at once instead of queueing long toasts one after another.
		mToast.cancel();
		mToast.setText(text);
		mToast.setDuration(duration);
		mToast.show();
	}
	 /**
	  * Adds item id 1 for the info screen and id 2 for closing; onOptionsItemSelected switches on
	  * these same ids.
	  */
	 public boolean onCreateOptionsMenu(Menu menu){
		 menu.add(0,1,0,"프로그램 정보");
		 menu.add(0,2,0,"종 료");
		 return super.onCreateOptionsMenu(menu);
	 }
	 
	 public boolean onOptionsItemSelected(MenuItem item){
		 switch(item.getItemId()){
		 case 1:
			 Intent i = new Intent(this, about.class);
			 startActivity(i) ;
		 break;
		 case 2:
			 // finish ends only this activity; the id 1 item starts about on top of it instead.
			 finish();break;
		 }
		 return super.onOptionsItemSelected(item);
	 }

}
