/*
 * Holds the string keys used to build launch and page performance records, grouped into basic
 * info, pages with their stages, page APIs and custom data, plus the integer launch-mode codes.
 * launchModeName maps those codes to display labels, so the codes and the switch cases must stay
 * in step.
 */
package com.didi.tools.performance;

public class LaunchKeys {

    public static final String extrasKey = "extras";//埋点数据
    public static final String techDaggerPageKey = "tech_dagger_page";//分页面的统计



    public static final String androidKey = "android";

    //基础信息
    public static final String basicsKey = "basics";
    public static final String launchModeKey = "launchMode";
    public static final String launchModeNameKey = "launchModeName";
    public static final String techDaggerLaunchKey = "tech_dagger_launch";



    //进入应用的启动模式
    public static final int launchModeLaunch = 1;
    public static final int launchModePull = 2;
    public static final int selfLaunchMode = 3;//自拉起



    //页面
    public static final String pagesKey = "pages";
    public static final String nameKey = "name";
    public static final String importanceKey = "importance";
    public static final String firstLoadCostKey = "first_load_cost";//首帧渲染耗时
    public static final String entireLoadCostKey = "entire_load_cost";//数据加载完毕耗时

    public static final String pageTotalCostKey = "page_total_cost";//总加载耗时
    public static final String stagesKey = "stages";//分阶段统计
    public static final String typeKey = "type";//阶段枚举
    public static final String stagesTotalDurationKey = "stages_total_duration";//总耗时


    //页面内接口
    public static final String apisKey = "apis";
    public static final String totalCostKey = "total_cost";//接口总耗时
    public static final String apiTotalCostKey = "api_total_cost";//整个页面接口总耗时
    public static final String excludeTimesKey = "excludeTimes";//排除接口数据
    public static final String mainPageNameKey = "main_page_name";


    public static final String process1Key = "process1";//自拉起
    public static final String process2Key = "process2";//自拉起

    //定制化
    public static final String customsKey = "customs";

    /**
     * Returns the label for a launch-mode code. Any code other than 1, 2 or 3 matches no case and
     * keeps the initial value, so 0 or 4 gives an empty string rather than null.
     */
    public static String launchModeName(int launchMode){
        String launchModeName = "";
        // The case labels can be these fields only because they are static final ints set to
        // literals; making them non-constant would stop this switch from compiling.
        switch (launchMode){
            case launchModeLaunch:
                launchModeName = "launch启动";
                break;
            case launchModePull:
                launchModeName = "拉端启动";
                break;
            case selfLaunchMode:
                launchModeName = "自启动";
                break;
        }

        return launchModeName;
    }

}
