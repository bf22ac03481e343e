// Stand-in for the remote toggle service's SDK (Apollo): a toggle as its callers read it.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    Experiment getExperiment();

    Experiment experiment();
}
