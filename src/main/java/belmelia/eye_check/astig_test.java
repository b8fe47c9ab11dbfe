/*
 * Shows an astigmatism-test screen whose three instruction labels get Korean or English text from
 * the "lang" extra passed by the launching activity, 0 for Korean and 1 for English. onCreate
 * reads the extra, looks up the three labels, fills six text fields and then calls set_lang, which
 * copies one language's three strings into the labels. The options menu opens an info screen or
 * closes this screen.
 */
package belmelia.eye_check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class astig_test extends Activity{
	TextView title_tv1,title_tv2,title_tv3;
	int lang=0;
	String tv1_kor,tv2_kor,tv3_kor;
	String tv1_eng,tv2_eng,tv3_eng;
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.astig_test);
		 Intent  i = getIntent();
		 // The field's initial 0 is the default, so a missing extra yields the Korean text.
		 lang = i.getIntExtra("lang", lang);
		 Log.d("eye","in the astig start lang"+Integer.toString(lang));
		 
		 title_tv1 = (TextView)findViewById(R.id.TextView01);
		 title_tv2 = (TextView)findViewById(R.id.TextView02);
		 title_tv3 = (TextView)findViewById(R.id.TextView03);
		 tv1_kor="⊙ 아래의 난시검사표를 볼 때 축에 따라 선의 굵기가 달리 보이면 난시가 있는 것입니다.";
         tv2_kor="   단, 9시방향의 선은 기준 축이므로 제외 합니다.";
         tv3_kor="⊙한쪽 눈이나 양쪽에 난시가 있는 경우에는 안과에서 정확한 시력검사를 받으셔야 합니다.";
         tv1_eng="To a normal eye, the lines will appear sharply focused and equally dark. ";
         tv2_eng="   But, 3rd line and 9th line are except";
         tv3_eng="If some sets of lines appear sharply focused and dark while others are " +
         		"blurred and less dark, you may have astigmatism. \nRegardless of your result, " +
         		"see your eye doctor on a regular basis for a complete eye exam.";
         // Must come after the label lookups and the text assignments, since set_lang reads both.
         set_lang(lang);
		
     }
    private void set_lang(int lang) {
    	Log.d("eye","set lang astig start lang"+Integer.toString(lang));
    	
    	switch(lang) {
    	case 0:
            title_tv1.setText(tv1_kor);
            title_tv2.setText(tv2_kor);
            title_tv3.setText(tv3_kor); 
    		break;
    	case 1:
            title_tv1.setText(tv1_eng);
            title_tv2.setText(tv2_eng);
            title_tv3.setText(tv3_eng);
            break;
    	// Any other value leaves the labels with whatever text the layout gives them.
    	default:
    		break;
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
