/*
 * Checks AdHostFilter.isBlockedUrl: a listed domain and any of its subdomains are blocked. A host
 * that only contains the name, or that ends in another domain, is not blocked, and text that is no
 * URL gives false.
 */
package com.quarivio.lebanon.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdHostFilterTest {

    @Test
    public void aHostIsBlockedWhenItOrAParentDomainIsListed() {
        assertTrue(AdHostFilter.isBlockedUrl("https://doubleclick.net/"));
        assertTrue(AdHostFilter.isBlockedUrl("https://static.ads.doubleclick.net/a.js"));
        assertFalse(AdHostFilter.isBlockedUrl("https://notdoubleclick.net/"));
        assertFalse(AdHostFilter.isBlockedUrl("https://doubleclick.net.example.org/"));
        assertFalse(AdHostFilter.isBlockedUrl("not a url"));
    }
}
