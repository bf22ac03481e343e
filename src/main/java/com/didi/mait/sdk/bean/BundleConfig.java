/*
 * A plain data bean: gson fills the public fields by name. toString prints the version, the
 * mandatory flag and each module as id:version.
 */
package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * Bundle config as the mait server sends it (read with gson): the static resource version, the
 * modules it holds and whether installing it is mandatory.
 */
public class BundleConfig {

    public String version;

    public boolean isMandatory;

    public List<Module> modules;

    @Override
    public String toString() {
        return "BundleConfig{version=" + version + ", isMandatory=" + isMandatory + ", modules=" + modules + "}";
    }

    /**
     * One module entry. Its toString gives id:version, for example core:2.
     */
    public static class Module {

        public String id;

        public String version;

        @Override
        public String toString() {
            return id + ":" + version;
        }
    }
}
