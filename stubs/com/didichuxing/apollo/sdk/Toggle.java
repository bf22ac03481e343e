// Stand-in for the remote toggle service's SDK (Apollo): one toggle's value at the time it was read.
package com.didichuxing.apollo.sdk;

public class Toggle implements IToggle {
    private final String name;
    private final boolean allow;
    private final Experiment experiment;

    Toggle(String name, boolean allow, Experiment experiment) {
        this.name = name;
        this.allow = allow;
        this.experiment = experiment;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isAllow() {
        return allow;
    }

    public boolean isAllowed() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }

    @Override
    public Experiment experiment() {
        return experiment;
    }

    public Experiment getConfig() {
        return experiment;
    }
}
