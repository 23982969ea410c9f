/*
 * Runs under Robolectric: checks the installed package's version against BuildConfig, then
 * resolves every field of every nested R class back to a "package:type/name" resource name.
 */
package com.taltanor.foodscania;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void theAppHoldsEveryResourceOfR() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    // Concatenating the two values lets one assertion compare both, e.g. code 3 and name "1.0"
    // give "31.0".
    assertEquals(BuildConfig.VERSION_CODE + BuildConfig.VERSION_NAME, info.versionCode + info.versionName);
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        var name = BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName();
        // R field names turn dots into underscores, so both sides map underscores to dots before
        // comparing.
        assertEquals(name.replace('_', '.'), app.getResources().getResourceName(field.getInt(null)).replace('_', '.'));
      }
    }
  }
}
