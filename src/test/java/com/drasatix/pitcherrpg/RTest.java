/*
 * Robolectric tests that the generated R class matches the packaged app: the manifest's label,
 * icon and theme, each resource id resolving to its own entry, and the AdsAttrs styleable reading
 * its attributes.
 */
package com.drasatix.pitcherrpg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void appStartsWithItsNameIconAndTheme() {
		var info = getApplication().getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void eachIdFindsItsResource() throws Exception {
		for (var type : R.class.getClasses()) {
			// Styleable fields hold attribute arrays and indices, not resource ids, so they cannot
			// be looked up as entries.
			if (type == R.styleable.class) continue;
			for (var field : type.getFields()) {
				// Dots in resource names become underscores in R field names, so a style "A.B" is
				// checked against the field A_B.
				assertEquals(field.getName(), getApplication().getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
			}
		}
	}

	@Test
	public void adViewReadsItsAttributes() {
		var a = getApplication().obtainStyledAttributes(org.robolectric.Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c")
				.build(), R.styleable.AdsAttrs);
		// Joining the three values yields "abc" only when each styleable index reads its own
		// attribute.
		assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes)
				+ a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
