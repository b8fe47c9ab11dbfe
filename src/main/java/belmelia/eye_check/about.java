package belmelia.eye_check;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened by item 1 of every options menu. Its layout's about_content shows the
 * program's information.
 */
public class about extends Activity {
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.about);
	 }
}
