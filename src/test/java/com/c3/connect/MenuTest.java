/*
 * Starts the Menu activity through Robolectric and checks that its list adapter holds five entries
 * headed by "Status", and that tapping the first entry starts no further activity.
 */
package com.c3.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends AppTest {

	@Test
	public void listsItsNamesAndATapOpensNothingThatIsMissing() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

		assertEquals(5, menu.getListAdapter().getCount());
		assertEquals("Status", menu.getListAdapter().getItem(0));
		shadowOf(menu.getListView()).performItemClick(0);
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
