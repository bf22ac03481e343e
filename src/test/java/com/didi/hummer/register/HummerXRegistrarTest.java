/*
 * Registers the HummerX components into a HummerContext and checks everything the context
 * received, in order. That is fourteen component objects, named by their class simple names,
 * followed by one entry pairing "hummerx.js" with HummerXRegistrar.HUMMERX_SCRIPT.
 */
package com.didi.hummer.register;

import static org.junit.Assert.assertEquals;

import com.didi.hummer.context.HummerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HummerXRegistrarTest {

    @Test
    public void registersAllFourteenComponentsThenEvaluatesItsScript() {
        HummerContext context = new HummerContext();

        HummerXRegistrar.register(context);

        // Holds everything handed to the context, in the order it was passed.
        List<Object> received = context.getReceived();
        assertEquals(15, received.size());
        List<String> components = new ArrayList<>();
        // The first fourteen items are compared by simple class name and position, so the order of
        // registration is part of what is tested.
        for (Object o : received.subList(0, 14)) {
            components.add(o.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList(
                "hundredeightyfourrhcqukc", "hundredeightyfourpofuxcu", "hundredeightyfourqbufx",
                "hundredeightyfourbcclgkjcd", "hundredeightyfourbkxsdnxax", "hundredeightyfournsqhljur",
                "hundredeightyfoureulmtz", "hundredeightyfourlkjycls", "hundredeightyfourwnevumdme_2",
                "hundredeightyfourhsdvue_2", "hundredeightyfourmeeoxfzc", "hundredeightyfourkczzduych_2",
                "hundredeightyfourecafc", "hundredeightyfourrwuhkrirq"), components);
        // The script entry comes last, after every component has been registered.
        assertEquals(new AbstractMap.SimpleEntry<>("hummerx.js", HummerXRegistrar.HUMMERX_SCRIPT),
                received.get(14));
    }
}
