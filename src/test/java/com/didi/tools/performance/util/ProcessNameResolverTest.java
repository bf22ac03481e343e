/*
 * Under Robolectric the app runs in one process named after its package. Both the general resolver
 * and its activity-manager lookup must therefore return the package name.
 */
package com.didi.tools.performance.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessNameResolverTest {

    @Test
    public void processNameIsTheMainProcess() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName(), ProcessNameResolver.getProcessName(context));
        assertEquals(context.getPackageName(), ProcessNameResolver.processNameFromActivityManager(context));
    }
}
