// Stand-in for the Hummer JS engine's native component base type (outside library, not rebuilt):
// the type a Hummer context accepts when a native component is registered with it.
package com.didi.hummer.context;

public interface HummerComponent {
}
