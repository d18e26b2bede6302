/*
 * Drives the passenger counters, the class switcher, the day picker, the date dialog and the
 * options panel, runs a search at hour 14 and checks the shared search state. It then relaunches
 * to check that the options and stations come back. shownDay and french compare the displayed day
 * with a Calendar written in French.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.BaseFragment;
import com.wellaren.android.alwissal.ui.MainActivity;
import com.wellaren.android.alwissal.ui.view.AddPersonView;
import com.wellaren.android.alwissal.ui.view.Switcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SearchOptionsTest extends AppTestBase {

    /**
     * Joins the picker's weekday, day-of-month and month texts with single spaces.
     */
    private static String shownDay(MainActivity activity) {
        View picker = activity.findViewById(R.id.dayPicker1);
        return text(picker, R.id.DD) + " " + text(picker, R.id.dd) + " " + text(picker, R.id.month);
    }

    /**
     * French long names for the weekday and month with their first letter capitalised, for example
     * "Mardi 5 Janvier" for 5 January 2027.
     */
    private static String french(Calendar day) {
        String weekday = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.FRANCE);
        String month = day.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.FRANCE);
        return Character.toUpperCase(weekday.charAt(0)) + weekday.substring(1) + " " + day.get(Calendar.DAY_OF_MONTH)
                + " " + Character.toUpperCase(month.charAt(0)) + month.substring(1);
    }

    @Test
    public void optionsSetTheSearchAndComeBackOnTheNextStart() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        AddPersonView adults = (AddPersonView) activity.findViewById(R.id.adultes);
        AddPersonView children = (AddPersonView) activity.findViewById(R.id.children);
        // Minus at 1 leaves 1, so adults never drop below 1.
        adults.findViewById(R.id.minus).performClick();
        assertEquals(1, adults.getCount());
        // Ten plus clicks from 1 stop at 9, the upper bound.
        for (int i = 0; i < 10; i++)
            adults.findViewById(R.id.plus).performClick();
        assertEquals(9, adults.getCount());
        // Minus at 0 leaves 0, then plus gives 1.
        children.findViewById(R.id.minus).performClick();
        children.findViewById(R.id.plus).performClick();
        assertEquals(1, children.getCount());

        Switcher classes = (Switcher) activity.findViewById(R.id.classes);
        Button first = (Button) classes.findViewById(R.id.button1);
        // Choosing the first button sets choice 1 and colours that button's text holo blue light.
        first.performClick();
        assertEquals(1, classes.getChoice());
        assertEquals(activity.getResources().getColor(R.color.holo_blue_light), first.getCurrentTextColor());

        Calendar day = Calendar.getInstance();
        assertEquals(french(day), shownDay(activity));
        // Next twice and previous once leave the picker one day after today.
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.previous).performClick();
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(french(day), shownDay(activity));
        activity.findViewById(R.id.today).performClick();
        assertEquals(french(Calendar.getInstance()), shownDay(activity));
        // The day display opens a DatePickerDialog; confirming 5 January 2027 shows that day.
        activity.findViewById(R.id.day_display).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2027, Calendar.JANUARY, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Mardi 5 Janvier", shownDay(activity));

        View more = activity.findViewById(R.id.more);
        // action_more hides the extra options panel.
        activity.findViewById(R.id.action_more).performClick();
        assertEquals(View.GONE, more.getVisibility());

        // Spinner position 14 is expected to search from 14:01, the hour plus one minute.
        search(activity, 14);
        Calendar searched = Calendar.getInstance();
        searched.setTime(BaseFragment.appState.getDepartDate());
        assertEquals(14, searched.get(Calendar.HOUR_OF_DAY));
        assertEquals(1, searched.get(Calendar.MINUTE));
        // The dialog's date is also stored as dd/MM/yyyy text.
        assertEquals("05/01/2027", BaseFragment.appState.getDepartDateStr());
        assertEquals(9, BaseFragment.appState.getNbAdultes());
        assertEquals(1, BaseFragment.appState.getClasse());

        // A new launch, after the previous activity is destroyed, is expected to restore the
        // hidden panel, both stations, both counts and the class, with search enabled because both
        // stations are set.
        MainActivity next = start();
        assertEquals(View.GONE, next.findViewById(R.id.more).getVisibility());
        assertEquals("CASA VOYAGEURS", text(next.getWindow().getDecorView(), R.id.autoComplete1));
        assertEquals("RABAT VILLE", text(next.getWindow().getDecorView(), R.id.autoComplete2));
        assertEquals(9, ((AddPersonView) next.findViewById(R.id.adultes)).getCount());
        assertEquals(1, ((AddPersonView) next.findViewById(R.id.children)).getCount());
        assertEquals(1, ((Switcher) next.findViewById(R.id.classes)).getChoice());
        assertTrue(next.findViewById(R.id.search).isEnabled());
    }
}
