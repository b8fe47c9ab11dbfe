/*
 * Robolectric tests that drive the app through its screens the way a user would. launch resolves
 * the launcher activity from the manifest, open clicks views on a new start screen and captures
 * the intent it starts, and start builds whatever activity the manifest resolves for an intent.
 * Tests usually chain these as start(open(...)) to reach a test screen with the chosen language.
 * answer presses a sight button relative to the digit on screen. Toast results are read through
 * ShadowToast's latest toast, so each assertion checks only the most recent click.
 */
package belmelia.eye_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One test a job of shared/jobs.md, then the branches those jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class EyeCheckTest {
	/**
	 * Order matters: index i is the button showing digit i + 3, which answer relies on and the
	 * sight test checks.
	 */
	static final int[] SIGHT_BUTTONS = {R.id.sightbtn01, R.id.sightbtn02, R.id.sightbtn03,
			R.id.sightbtn04, R.id.sightbtn05, R.id.sightbtn06};

	/** The start screen as the launcher opens it: the activity the manifest names MAIN/LAUNCHER. */
	static eye_check launch() throws Exception {
		// setPackage keeps the resolution inside this app, so the test follows whatever the
		// manifest marks as MAIN/LAUNCHER.
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("belmelia.eye_check"));
	}

	/** Clicks these views on a new start screen and returns the intent it starts. */
	static Intent open(int... ids) throws Exception {
		eye_check start = launch();
		// Clicks run in the given order, so radio buttons must come before the main button; for
		// example RadioENG then RadioKOR leaves lang 0.
		for (int id : ids) start.findViewById(id).performClick();
		return shadowOf(start).getNextStartedActivity();
	}

	/** Starts the activity that the manifest resolves for this intent. */
	static <T extends Activity> T start(Intent intent) throws Exception {
		// The class name comes from the manifest's resolution, so an intent that resolves to an
		// undeclared activity fails here.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		Class<? extends Activity> c = Class.forName(name).asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume; the cast to T is unchecked
		// and fails at the caller if the type is wrong.
		return (T) Robolectric.buildActivity(c, intent).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Presses the button for the digit shown, or for the next digit when right is false. */
	static void answer(sight_test s, boolean right) {
		int digit = Integer.parseInt(text(s, R.id.TextView01));
		// The six buttons only cover digits 3 to 8, so any other digit would leave answer without
		// a button to press.
		assertTrue(digit >= 3 && digit <= 8);
		// For a wrong answer the modulo wraps the last button back to the first. For example,
		// digit 8 gives (5 + 1) % 6 = 0, which is sightbtn01 showing 3.
		s.findViewById(SIGHT_BUTTONS[(digit - 3 + (right ? 0 : 1)) % 6]).performClick();
	}

	@Test
	public void startScreenShowsTheTestsAndKoreanChecked() throws Exception {
		eye_check a = launch();
		for (int id : new int[] {R.id.main01, R.id.main02, R.id.main03}) assertFalse(text(a, id).isEmpty());
		assertTrue(((RadioButton) a.findViewById(R.id.RadioKOR)).isChecked());
		assertFalse(((RadioButton) a.findViewById(R.id.RadioENG)).isChecked());
		assertEquals(a.findViewById(R.id.RadioGroup01), a.findViewById(R.id.RadioENG).getParent());
	}

	@Test
	public void languageChoiceIsPassedAsLang() throws Exception {
		Intent sight = open(R.id.RadioENG, R.id.main01);
		assertEquals(sight_test.class.getName(), sight.getComponent().getClassName());
		assertEquals(1, sight.getIntExtra("lang", -1));
		Intent color = open(R.id.RadioENG, R.id.RadioKOR, R.id.main02);
		assertEquals(color_test.class.getName(), color.getComponent().getClassName());
		assertEquals(0, color.getIntExtra("lang", -1));
		Intent astig = open(R.id.main03);
		assertEquals(astig_test.class.getName(), astig.getComponent().getClassName());
		assertEquals(0, astig.getIntExtra("lang", -1));
	}

	@Test
	public void sightRightAnswerRaisesLevelAndWrongOneReportsTheLevelPassed() throws Exception {
		sight_test s = start(open(R.id.RadioENG, R.id.main01));
		assertEquals("Can be measured at 50cm distance.", text(s, R.id.TextView02));
		for (int i = 0; i < 6; i++) assertEquals(String.valueOf(i + 3), text(s, SIGHT_BUTTONS[i]));
		answer(s, true);
		assertEquals("0.2", text(s, R.id.TextView04));
		TextView digit = s.findViewById(R.id.TextView01);
		// Text size is in pixels, so dividing by scaledDensity gives sp; at level 0.2 the digit is
		// 30sp.
		assertEquals(30f, digit.getTextSize() / s.getResources().getDisplayMetrics().scaledDensity, 0.01);
		answer(s, false);
		// A right answer at 0.1 raised the level to 0.2. A miss there toasts 0.15 and puts the
		// level back to 0.1.
		assertEquals("Your eyesight is 0.15", ShadowToast.getTextOfLatestToast());
		assertEquals("0.1", text(s, R.id.TextView04));
		// A miss at the lowest level reports that level.
		answer(s, false);
		assertEquals("Your eyesight is 0.1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sightRightAnswerAtLevel14ReportsAndRestarts() throws Exception {
		sight_test s = start(open(R.id.RadioENG, R.id.main01));
		// Thirteen right answers climb from 0.1 to 2.0. The fourteenth toasts 2.0 and restarts at
		// 0.1.
		for (int i = 0; i < 13; i++) answer(s, true);
		assertEquals("2.0", text(s, R.id.TextView04));
		answer(s, true);
		assertEquals("Your eyesight is 2.0", ShadowToast.getTextOfLatestToast());
		assertEquals("0.1", text(s, R.id.TextView04));
	}

	@Test
	public void colorAnswersShowTheirVerdict() throws Exception {
		color_test c = start(open(R.id.RadioENG, R.id.main02));
		assertEquals("Look at the picture click on the button.", text(c, R.id.TextView01));
		// Each R.id field is static, so getInt(null) reads its id; every field named colorbtn...
		// must show text.
		for (java.lang.reflect.Field f : R.id.class.getFields())
			if (f.getName().startsWith("colorbtn")) assertFalse(text(c, f.getInt(null)).isEmpty());
		c.findViewById(R.id.colorbtn1_2).performClick();
		assertEquals("'Protanopia or Deutanopia' is suspected.", ShadowToast.getTextOfLatestToast());
		// colorbtn1_5 is not listed in onClick, so it is the right answer.
		c.findViewById(R.id.colorbtn1_5).performClick();
		assertEquals("Right!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void astigShowsTextsAndChart() throws Exception {
		astig_test a = start(open(R.id.RadioENG, R.id.main03));
		assertEquals("To a normal eye, the lines will appear sharply focused and equally dark. ", text(a, R.id.TextView01));
		assertEquals("   But, 3rd line and 9th line are except", text(a, R.id.TextView02));
		assertTrue(text(a, R.id.TextView03).startsWith("If some sets of lines"));
		assertNotNull(((ImageView) a.findViewById(R.id.ImageView01)).getDrawable());
	}

	@Test
	public void eachMenuOpensAboutOrClosesOnlyThatScreen() throws Exception {
		eye_check main = launch();
		// The start screen is last, so its own pass is the only one that should leave it
		// finishing.
		Activity[] screens = {start(open(R.id.main01)), start(open(R.id.main02)), start(open(R.id.main03)), main};
		for (Activity a : screens) {
			Menu menu = shadowOf(a).getOptionsMenu();
			assertEquals("프로그램 정보", menu.getItem(0).getTitle());
			assertEquals("종 료", menu.getItem(1).getTitle());
			// Menu item id 1 opens the about screen and id 2 finishes the screen that owns the
			// menu.
			menu.performIdentifierAction(1, 0);
			assertEquals(about.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			menu.performIdentifierAction(2, 0);
			assertTrue(a.isFinishing());
			// Closing a test screen must not close the start screen that opened it.
			assertEquals(a == main, main.isFinishing());
		}
	}

	@Test
	public void aboutShowsTheProgramInformation() throws Exception {
		eye_check main = launch();
		shadowOf(main).getOptionsMenu().performIdentifierAction(1, 0);
		// The about intent is resolved through the manifest like any other, so about must be
		// declared there.
		about a = start(shadowOf(main).getNextStartedActivity());
		assertFalse(text(a, R.id.about_content).isEmpty());
		assertEquals(a.getString(R.string.hello), text(a, R.id.about_content));
	}

	@Test
	public void noLangExtraGivesKorean() throws Exception {
		// An explicit intent with no lang extra must give the Korean texts on all three screens.
		sight_test s = start(new Intent(RuntimeEnvironment.getApplication(), sight_test.class));
		assertEquals(" * 50cm 거리에서 측정이 가능합니다.", text(s, R.id.TextView02));
		// With no correct answer given, a miss at the first level reports 0.1.
		answer(s, false);
		assertEquals("당신의 시력은 0.1입니다.", ShadowToast.getTextOfLatestToast());
		color_test c = start(new Intent(RuntimeEnvironment.getApplication(), color_test.class));
		assertEquals("그림을 보고 해당되는 버튼을  눌러주세요.", text(c, R.id.TextView01));
		c.findViewById(R.id.colorbtn8_0).performClick();
		assertEquals("전색맹으로 의심됩니다.", ShadowToast.getTextOfLatestToast());
		astig_test a = start(new Intent(RuntimeEnvironment.getApplication(), astig_test.class));
		assertTrue(text(a, R.id.TextView01).startsWith("⊙ 아래의 난시검사표"));
	}

	@Test
	public void otherLangLeavesTheLayoutTexts() throws Exception {
		int[][] screens = {{R.id.main01, R.layout.sight_test, R.id.TextView02},
				{R.id.main02, R.layout.color_test, R.id.TextView01}, {R.id.main03, R.layout.astig_test, R.id.TextView01}};
		for (int[] screen : screens) {
			// lang 2 is neither 0 nor 1, so the screen must keep whatever its layout already says.
			Activity a = start(open(screen[0]).putExtra("lang", 2));
			// A fresh inflation with no parent gives the layout's own text to compare against the
			// running screen.
			View layout = LayoutInflater.from(a).inflate(screen[1], null);
			assertEquals(((TextView) layout.findViewById(screen[2])).getText().toString(), text(a, screen[2]));
		}
	}
}
