package com.tencent.tmes.bean;

/**
 * The init config ("getMSpeedCfg"): the raw config_key object and the switches read from it.
 */
public class InitStateGlobalCfg {
    public int result;
    public byte[] initStateCfg;
    public int tv_switch;
    public int popup_window_entry;
    public int cdPeriod;
    public int popwin_entertv_switch;
    public String android_pop_exit_black_list = "";
    public int bugly_switch;
    public int standaloneBuglyId;
    public int log_switch;
    public int thread_write_log_off;
    public int log_init_demote_off;
}
