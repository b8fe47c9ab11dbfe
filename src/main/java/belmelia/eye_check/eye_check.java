/*
 * Main menu screen: two radio buttons choose the language, and three buttons open the sight,
 * colour and astigmatism tests. One click handler serves all five views. A radio click only
 * updates the lang field, and a test button starts its activity with the current lang in the
 * "lang" extra.
 */
package belmelia.eye_check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

public class eye_check extends Activity implements View.OnClickListener {
	View btn_sight,btn_color,btn_astig;
	RadioButton btn_kor, btn_eng;
	/**
	 * Starts at 0, so the tests get Korean text until the English radio button is tapped.
	 */
	int lang;
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.main);
		 btn_sight = findViewById(R.id.main01);
		 btn_sight.setOnClickListener(this);
		 btn_color = findViewById(R.id.main02);
		 btn_color.setOnClickListener(this);
		 btn_astig = findViewById(R.id.main03);
		 btn_astig.setOnClickListener(this);
		 btn_kor = (RadioButton)findViewById(R.id.RadioKOR);
		 btn_kor.setOnClickListener(this);
		 btn_eng = (RadioButton)findViewById(R.id.RadioENG);
		 btn_eng.setOnClickListener(this);
     }
	public void onClick(View v) {
		// Radio ids have no case in the switch below, so a language tap changes lang but starts
		// nothing.
		if(v.getId()== R.id.RadioENG) lang=1;
		else if(v.getId()== R.id.RadioKOR) lang=0;
		Log.d("eye","clicked astig start lang"+Integer.toString(lang));
		switch(v.getId()){ 
		case R.id.main01: 
			Intent isight = new Intent(this, sight_test.class);
			// color_test and astig_test read this same key with getIntExtra, so the key string
			// must match theirs.
			isight.putExtra("lang", lang);
			startActivity(isight); break; 
		case R.id.main02: 
			Intent icolor = new Intent(this, color_test.class);
			icolor.putExtra("lang", lang);
			startActivity(icolor);break; 
		case R.id.main03: 
			Intent iastig = new Intent(this, astig_test.class);
			iastig.putExtra("lang", lang);
			Log.d("eye","astig start lang"+Integer.toString(lang));
			startActivity(iastig);break; 
		}
	}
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
			 finish();break;
		 }
		 return super.onOptionsItemSelected(item);
	 }

	 
	
}
