/*
 * Checks under Robolectric that the generated drawable constants of two packages resolve through
 * one shared Resources instance, and that unassigned ids fail.
 */
package com.welsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loads every R$drawable constant from the aapt-built resource table through Resources. */
@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  /**
   * getFields returns only public fields; getInt(null) needs each one to be a static int, or it
   * throws.
   */
  private void assertEveryFieldLoadsItsDrawable(Class<?> drawables) throws IllegalAccessException {
    for (Field field : drawables.getFields()) {
      int id = field.getInt(null);
      // Matching the entry name catches a constant whose id points at some other drawable. The
      // field name is the failure message, so it identifies the constant.
      assertEquals(field.getName(), resources.getResourceEntryName(id));
      assertNotNull(field.getName(), resources.getDrawable(id, null));
    }
  }

  @Test
  public void bannerConstantsLoadTheirDrawables() throws IllegalAccessException {
    assertEveryFieldLoadsItsDrawable(com.welsalia.banner.R$drawable.class);
  }

  @Test
  public void fuiouwepayConstantsLoadTheirDrawables() throws IllegalAccessException {
    assertEveryFieldLoadsItsDrawable(com.welsalia.fuiouwepay.R$drawable.class);
  }

  @Test
  public void zeroAndAnIdInAGapAreNotFound() {
    assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(0, null));
    // Both ids must throw NotFoundException rather than return null.
    assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(0x7f08016d, null));
  }
}
