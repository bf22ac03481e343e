// Stand-in for a HummerX native component of the Hummer component library (outside this app);
// only what HummerXRegistrar calls: a no-arg constructor and the component base type.
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerComponent;

public class hundredeightyfourwnevumdme_2 implements HummerComponent {
}
