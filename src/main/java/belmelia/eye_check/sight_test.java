/*
 * Runs a digit-reading eyesight check: a random digit from 3 to 8 is shown, the user taps the
 * matching button, and each right answer moves one step to a smaller text size. A wrong tap, or a
 * right tap at the top step, toasts the level reached and restarts the ladder. The count field
 * indexes both the sight labels and the text sizes.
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

public class sight_test extends Activity implements View.OnClickListener {

    View btn_sight03;
    View btn_sight04;
    View btn_sight05;
    View btn_sight06;
    View btn_sight07;
    View btn_sight08;
    public static Toast mToast;
    int value=0;
    /**
     * Current step, indexing sight and text_size together; onClick keeps it between 0 and 14, the
     * last index of both 15-entry arrays.
     */
    int count=1;
    String str_value;
    TextView tv,sight_tv, title_tv;
    int lang=0;
    String[] sight={"0.1","0.15","0.2","0.3","0.4","0.5","0.6","0.7","0.8","0.9","1.0","1.2","1.5","2.0","2.0"};
    float text_size[]={59, 39, 30, 22, 17, 15, 13, 12, 10, 9, 7, 6, 5, 4, 3};
    String title_kor=" * 50cm 거리에서 측정이 가능합니다.";
    String title_eng="Can be measured at 50cm distance.";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sight_test);
        mToast=Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
        
        // Math.random()*10 truncates to 0..9, and %6 folds that to 0..5, so the digit lands in
        // 3..8, matching the six button tags.
        value=Double.valueOf(Math.random()*10).intValue()%6+3;  // 3~8
        
        title_tv=(TextView)findViewById(R.id.TextView02);
        sight_tv=(TextView)findViewById(R.id.TextView04);
        tv=(TextView)findViewById(R.id.TextView01);
        str_value = Integer.toString(value);
        tv.setText(str_value);
        
        btn_sight03=findViewById(R.id.sightbtn01);
        btn_sight04=findViewById(R.id.sightbtn02);
        btn_sight05=findViewById(R.id.sightbtn03);
        btn_sight06=findViewById(R.id.sightbtn04);
        btn_sight07=findViewById(R.id.sightbtn05);
        btn_sight08=findViewById(R.id.sightbtn06);
        // The tags carry the digit each button answers, and onClick parses them back.
        btn_sight03.setTag(3);
        btn_sight04.setTag(4);
        btn_sight05.setTag(5);
        btn_sight06.setTag(6);
        btn_sight07.setTag(7);
        btn_sight08.setTag(8);

        Intent i = getIntent();
        // Without a lang extra, the field's default of 0 selects the Korean title.
        lang = i.getIntExtra("lang",lang);
        set_lang(lang);
        
        btn_sight03.setOnClickListener(this);
        btn_sight04.setOnClickListener(this);
        btn_sight05.setOnClickListener(this);
        btn_sight06.setOnClickListener(this);
        btn_sight07.setOnClickListener(this);
        btn_sight08.setOnClickListener(this);
    }
    
    /**
     * Values other than 0 or 1 leave the layout's title text unchanged, and onClick then shows no
     * result toast either.
     */
    private void set_lang(int lang) {
    	Log.d("eye","set lang sight_test start lang"+Integer.toString(lang));
    	if(lang==0) {
    		title_tv.setText(this.title_kor);
    	}
    	else if(lang==1) {
    		title_tv.setText(this.title_eng);
    	}
    }
    
    public void onClick(View v) {
        int int_value=Integer.parseInt(v.getTag().toString());
          
        // The bound stops count at 14, so a right answer at step 14 falls into the reporting
        // branch.
        if(value== int_value && count<14) {      
                count++;
        }
        else {
				// count is the level shown. A miss reports the level below it, the last one passed
				// (0.1 at the lowest); a right answer at the cap reports the level shown.
				String result = sight[value==int_value ? count : Math.max(count-1, 0)];
                if(lang==0) {
    				makeToast("당신의 시력은 " + result + "입니다.", Toast.LENGTH_LONG);
    			}
    			else if(lang==1) {
    				makeToast("Your eyesight is "+result, Toast.LENGTH_LONG);
    			}
			  
              // For example, a wrong tap while "0.3" is shown reports "0.2", and this reset then
              // shows "0.1" at size 59.
              count=0;
        }
            sight_tv.setText(sight[count]);
        
        value=Double.valueOf(Math.random()*10).intValue()%6+3; 
        String str_value = Integer.toString(value);
        tv.setTextSize(text_size[count]);
        tv.setText(str_value);
    }
    
    private void makeToast(String text, int duration){
		// Cancelling first lets a new result replace one still on screen.
		mToast.cancel();
		mToast.setText(text);
		mToast.setDuration(duration);
		mToast.show();
	}
    
    public boolean onCreateOptionsMenu(Menu menu) {
		
		menu.add(Menu.NONE,Menu.FIRST,Menu.NONE,"프로그램 정보");
		menu.add(Menu.NONE,Menu.FIRST+1,Menu.NONE,"종 료");
		
		return super.onCreateOptionsMenu(menu);
	}
    
    public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
		// These ids match the two items added in onCreateOptionsMenu: the first opens the about
		// screen, the second closes this activity.
		case Menu.FIRST:
			Intent i = new Intent(this,about.class);
			startActivity(i);
			break;
		case Menu.FIRST+1:
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
