/*
 * Checks the values of TctsaConstant. FORMAT comes from the user signed in when the class is first
 * used and then stays fixed. getColors gives nine distinct colours in a list that refuses new
 * elements, and whose changes do not reach later calls. The workflow keys come in order without
 * the delete key, alias pairs are equal, seven area and industry keys are distinct, and ID differs
 * from TjsjbFieldConstant.ID.
 */
package kd.taxc.tctsa.common.constant;

import static kd.taxc.tctsa.common.constant.TctsaConstant.*;
import static org.junit.Assert.*;

import java.util.*;

import kd.taxc.tctsa.common.TestHost;
import org.junit.Test;

public class TctsaConstantTest {

    @Test
    public void keysColoursAndDateFormatOfUserSignedInAtFirstUse() {
        TestHost.clear("bos_user");
        // Two users with different formats, so a re-read of the format would show.
        TestHost.save("bos_user", "id", 71L, "dateformat", "dd/MM/yyyy");
        TestHost.save("bos_user", "id", 72L, "dateformat", "yyyy.MM.dd");
        TestHost.signIn(71L, 1L);
        assertEquals("dd/MM/yyyy", FORMAT);
        // FORMAT keeps user 71's format after the switch; this holds only when this test is the
        // first to load TctsaConstant in the JVM.
        TestHost.signIn(72L, 1L);
        assertEquals("dd/MM/yyyy", TctsaConstant.FORMAT);
        List<String> colors = getColors();
        assertEquals(9, colors.size());
        assertEquals(9, new HashSet<>(colors).size());
        // Setting an element works, but the next getColors() still starts with #40A9FF, so each
        // call builds a new list.
        colors.set(0, "#000000");
        assertEquals("#40A9FF", getColors().get(0));
        try {
            colors.add("#111111");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(Arrays.asList(KEY_SUBMIT, KEY_UNSUBMIT, KEY_AUDIT, KEY_UNAUDIT), WORKFLOW_KEYS);
        assertFalse(WORKFLOW_KEYS.contains(KEY_DELETE));
        assertEquals(START_DATE, STARTDATE);
        assertEquals(END_DATE, ENDDATE);
        assertEquals(TAXTYPE, TAX_TYPE);
        assertEquals(7, new HashSet<>(Arrays.asList(AREA2, HANG_YE, BAN_KUAI, SMALL_AREA, SMALL_HANG_YE, SMALL_BAN_KUAI, COCKPIT_RANK)).size());
        assertNotEquals(ID, TjsjbFieldConstant.ID);
    }
}
