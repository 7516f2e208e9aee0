package com.draritia.radarbox;

public final class R {
  private R() {}

  public static final class attr {
    public static int aspectRatio = 2130968646;
    public static int autoFocus = 2130968649;
    public static int facing = 2130969036;
    public static int flash = 2130969050;

    private attr() {}
  }

  public static final class color {
    public static int anrd_dark_gray = 2131099678;
    public static int anrd_darker_gray = 2131099679;
    public static int anrd_light_gray = 2131099680;
    public static int anrd_light_green = 2131099681;
    public static int anrd_lightest_gray = 2131099682;
    public static int anrd_text_black = 2131099683;
    public static int anrd_text_white = 2131099684;
    public static int rb_black = 2131100436;
    public static int rb_green = 2131100437;
    public static int rb_primary = 2131100438;
    public static int rb_secondary_black = 2131100439;
    public static int rb_splash_green = 2131100440;

    private color() {}
  }

  public static final class drawable {
    public static int draritia = 2131230843;
    public static int ar_card = 2131230848;
    public static int flight_landing = 2131231011;
    public static int flight_landing_light = 2131231012;
    public static int flight_takeoff = 2131231013;
    public static int flight_takeoff_light = 2131231014;
    public static int ic_notification = 2131231038;
    public static int icon_plane_green = 2131231042;
    public static int launch_screen = 2131231045;
    public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon = 2131231193;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231194;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231195;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231196;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231197;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231198;
    public static int rn_edit_text_material = 2131231222;
    public static int splash_logo = 2131231228;
    public static int src_assets_200x1002blur = 2131231229;
    public static int src_assets_200x1402blur = 2131231230;
    public static int src_assets_200x1802blur = 2131231231;
    public static int src_assets_200x2452blur = 2131231232;
    public static int src_assets_200x2852blur = 2131231233;
    public static int src_assets_airnavcompasscalibrationwhite = 2131231234;
    public static int src_assets_bg = 2131231235;
    public static int src_assets_country_ad = 2131231236;
    public static int src_assets_country_ae = 2131231237;
    public static int src_assets_country_af = 2131231238;
    public static int src_assets_country_ag = 2131231239;
    public static int src_assets_country_ai = 2131231240;
    public static int src_assets_country_al = 2131231241;
    public static int src_assets_country_am = 2131231242;
    public static int src_assets_country_an = 2131231243;
    public static int src_assets_country_ao = 2131231244;
    public static int src_assets_country_aq = 2131231245;
    public static int src_assets_country_ar = 2131231246;
    public static int src_assets_country_as = 2131231247;
    public static int src_assets_country_at = 2131231248;
    public static int src_assets_country_au = 2131231249;
    public static int src_assets_country_aw = 2131231250;
    public static int src_assets_country_ax = 2131231251;
    public static int src_assets_country_az = 2131231252;
    public static int src_assets_country_ba = 2131231253;
    public static int src_assets_country_bb = 2131231254;
    public static int src_assets_country_bd = 2131231255;
    public static int src_assets_country_be = 2131231256;
    public static int src_assets_country_bf = 2131231257;
    public static int src_assets_country_bg = 2131231258;
    public static int src_assets_country_bh = 2131231259;
    public static int src_assets_country_bi = 2131231260;
    public static int src_assets_country_bj = 2131231261;
    public static int src_assets_country_bl = 2131231262;
    public static int src_assets_country_bm = 2131231263;
    public static int src_assets_country_bn = 2131231264;
    public static int src_assets_country_bo = 2131231265;
    public static int src_assets_country_bq = 2131231266;
    public static int src_assets_country_br = 2131231267;
    public static int src_assets_country_bs = 2131231268;
    public static int src_assets_country_bt = 2131231269;
    public static int src_assets_country_bv = 2131231270;
    public static int src_assets_country_bw = 2131231271;
    public static int src_assets_country_by = 2131231272;
    public static int src_assets_country_bz = 2131231273;
    public static int src_assets_country_ca = 2131231274;
    public static int src_assets_country_cc = 2131231275;
    public static int src_assets_country_cd = 2131231276;
    public static int src_assets_country_cf = 2131231277;
    public static int src_assets_country_cg = 2131231278;
    public static int src_assets_country_ch = 2131231279;
    public static int src_assets_country_ci = 2131231280;
    public static int src_assets_country_ck = 2131231281;
    public static int src_assets_country_cl = 2131231282;
    public static int src_assets_country_cm = 2131231283;
    public static int src_assets_country_cn = 2131231284;
    public static int src_assets_country_co = 2131231285;
    public static int src_assets_country_cr = 2131231286;
    public static int src_assets_country_cu = 2131231287;
    public static int src_assets_country_cv = 2131231288;
    public static int src_assets_country_cw = 2131231289;
    public static int src_assets_country_cx = 2131231290;
    public static int src_assets_country_cy = 2131231291;
    public static int src_assets_country_cz = 2131231292;
    public static int src_assets_country_de = 2131231293;
    public static int src_assets_country_dj = 2131231294;
    public static int src_assets_country_dk = 2131231295;
    public static int src_assets_country_dm = 2131231296;
    public static int src_assets_country_do = 2131231297;
    public static int src_assets_country_dz = 2131231298;
    public static int src_assets_country_ec = 2131231299;
    public static int src_assets_country_ee = 2131231300;
    public static int src_assets_country_eg = 2131231301;
    public static int src_assets_country_eh = 2131231302;
    public static int src_assets_country_er = 2131231303;
    public static int src_assets_country_es = 2131231304;
    public static int src_assets_country_et = 2131231305;
    public static int src_assets_country_fi = 2131231306;
    public static int src_assets_country_fj = 2131231307;
    public static int src_assets_country_fk = 2131231308;
    public static int src_assets_country_fm = 2131231309;
    public static int src_assets_country_fo = 2131231310;
    public static int src_assets_country_fr = 2131231311;
    public static int src_assets_country_ga = 2131231312;
    public static int src_assets_country_gb = 2131231313;
    public static int src_assets_country_gd = 2131231314;
    public static int src_assets_country_ge = 2131231315;
    public static int src_assets_country_gf = 2131231316;
    public static int src_assets_country_gg = 2131231317;
    public static int src_assets_country_gh = 2131231318;
    public static int src_assets_country_gi = 2131231319;
    public static int src_assets_country_gl = 2131231320;
    public static int src_assets_country_gm = 2131231321;
    public static int src_assets_country_gn = 2131231322;
    public static int src_assets_country_gp = 2131231323;
    public static int src_assets_country_gq = 2131231324;
    public static int src_assets_country_gr = 2131231325;
    public static int src_assets_country_gs = 2131231326;
    public static int src_assets_country_gt = 2131231327;
    public static int src_assets_country_gu = 2131231328;
    public static int src_assets_country_gw = 2131231329;
    public static int src_assets_country_gy = 2131231330;
    public static int src_assets_country_hk = 2131231331;
    public static int src_assets_country_hm = 2131231332;
    public static int src_assets_country_hn = 2131231333;
    public static int src_assets_country_hr = 2131231334;
    public static int src_assets_country_ht = 2131231335;
    public static int src_assets_country_hu = 2131231336;
    public static int src_assets_country_id = 2131231337;
    public static int src_assets_country_ie = 2131231338;
    public static int src_assets_country_il = 2131231339;
    public static int src_assets_country_im = 2131231340;
    public static int src_assets_country_in = 2131231341;
    public static int src_assets_country_io = 2131231342;
    public static int src_assets_country_iq = 2131231343;
    public static int src_assets_country_ir = 2131231344;
    public static int src_assets_country_is = 2131231345;
    public static int src_assets_country_it = 2131231346;
    public static int src_assets_country_je = 2131231347;
    public static int src_assets_country_jm = 2131231348;
    public static int src_assets_country_jo = 2131231349;
    public static int src_assets_country_jp = 2131231350;
    public static int src_assets_country_ke = 2131231351;
    public static int src_assets_country_kg = 2131231352;
    public static int src_assets_country_kh = 2131231353;
    public static int src_assets_country_ki = 2131231354;
    public static int src_assets_country_km = 2131231355;
    public static int src_assets_country_kn = 2131231356;
    public static int src_assets_country_kp = 2131231357;
    public static int src_assets_country_kr = 2131231358;
    public static int src_assets_country_kw = 2131231359;
    public static int src_assets_country_ky = 2131231360;
    public static int src_assets_country_kz = 2131231361;
    public static int src_assets_country_la = 2131231362;
    public static int src_assets_country_lb = 2131231363;
    public static int src_assets_country_lc = 2131231364;
    public static int src_assets_country_li = 2131231365;
    public static int src_assets_country_lk = 2131231366;
    public static int src_assets_country_lr = 2131231367;
    public static int src_assets_country_ls = 2131231368;
    public static int src_assets_country_lt = 2131231369;
    public static int src_assets_country_lu = 2131231370;
    public static int src_assets_country_lv = 2131231371;
    public static int src_assets_country_ly = 2131231372;
    public static int src_assets_country_ma = 2131231373;
    public static int src_assets_country_mc = 2131231374;
    public static int src_assets_country_md = 2131231375;
    public static int src_assets_country_me = 2131231376;
    public static int src_assets_country_mf = 2131231377;
    public static int src_assets_country_mg = 2131231378;
    public static int src_assets_country_mh = 2131231379;
    public static int src_assets_country_mk = 2131231380;
    public static int src_assets_country_ml = 2131231381;
    public static int src_assets_country_mm = 2131231382;
    public static int src_assets_country_mn = 2131231383;
    public static int src_assets_country_mo = 2131231384;
    public static int src_assets_country_mp = 2131231385;
    public static int src_assets_country_mq = 2131231386;
    public static int src_assets_country_mr = 2131231387;
    public static int src_assets_country_ms = 2131231388;
    public static int src_assets_country_mt = 2131231389;
    public static int src_assets_country_mu = 2131231390;
    public static int src_assets_country_mv = 2131231391;
    public static int src_assets_country_mw = 2131231392;
    public static int src_assets_country_mx = 2131231393;
    public static int src_assets_country_my = 2131231394;
    public static int src_assets_country_mz = 2131231395;
    public static int src_assets_country_na = 2131231396;
    public static int src_assets_country_nc = 2131231397;
    public static int src_assets_country_ne = 2131231398;
    public static int src_assets_country_nf = 2131231399;
    public static int src_assets_country_ng = 2131231400;
    public static int src_assets_country_ni = 2131231401;
    public static int src_assets_country_nl = 2131231402;
    public static int src_assets_country_no = 2131231403;
    public static int src_assets_country_np = 2131231404;
    public static int src_assets_country_nr = 2131231405;
    public static int src_assets_country_nu = 2131231406;
    public static int src_assets_country_nz = 2131231407;
    public static int src_assets_country_om = 2131231408;
    public static int src_assets_country_pa = 2131231409;
    public static int src_assets_country_pe = 2131231410;
    public static int src_assets_country_pf = 2131231411;
    public static int src_assets_country_pg = 2131231412;
    public static int src_assets_country_ph = 2131231413;
    public static int src_assets_country_pk = 2131231414;
    public static int src_assets_country_pl = 2131231415;
    public static int src_assets_country_pm = 2131231416;
    public static int src_assets_country_pn = 2131231417;
    public static int src_assets_country_pr = 2131231418;
    public static int src_assets_country_ps = 2131231419;
    public static int src_assets_country_pt = 2131231420;
    public static int src_assets_country_pw = 2131231421;
    public static int src_assets_country_py = 2131231422;
    public static int src_assets_country_qa = 2131231423;
    public static int src_assets_country_re = 2131231424;
    public static int src_assets_country_ro = 2131231425;
    public static int src_assets_country_rs = 2131231426;
    public static int src_assets_country_ru = 2131231427;
    public static int src_assets_country_rw = 2131231428;
    public static int src_assets_country_sa = 2131231429;
    public static int src_assets_country_sb = 2131231430;
    public static int src_assets_country_sc = 2131231431;
    public static int src_assets_country_sd = 2131231432;
    public static int src_assets_country_se = 2131231433;
    public static int src_assets_country_sg = 2131231434;
    public static int src_assets_country_sh = 2131231435;
    public static int src_assets_country_si = 2131231436;
    public static int src_assets_country_sj = 2131231437;
    public static int src_assets_country_sk = 2131231438;
    public static int src_assets_country_sl = 2131231439;
    public static int src_assets_country_sm = 2131231440;
    public static int src_assets_country_sn = 2131231441;
    public static int src_assets_country_so = 2131231442;
    public static int src_assets_country_sr = 2131231443;
    public static int src_assets_country_ss = 2131231444;
    public static int src_assets_country_st = 2131231445;
    public static int src_assets_country_sv = 2131231446;
    public static int src_assets_country_sx = 2131231447;
    public static int src_assets_country_sy = 2131231448;
    public static int src_assets_country_sz = 2131231449;
    public static int src_assets_country_tc = 2131231450;
    public static int src_assets_country_td = 2131231451;
    public static int src_assets_country_tf = 2131231452;
    public static int src_assets_country_tg = 2131231453;
    public static int src_assets_country_th = 2131231454;
    public static int src_assets_country_tj = 2131231455;
    public static int src_assets_country_tk = 2131231456;
    public static int src_assets_country_tl = 2131231457;
    public static int src_assets_country_tm = 2131231458;
    public static int src_assets_country_tn = 2131231459;
    public static int src_assets_country_to = 2131231460;
    public static int src_assets_country_tr = 2131231461;
    public static int src_assets_country_tt = 2131231462;
    public static int src_assets_country_tv = 2131231463;
    public static int src_assets_country_tw = 2131231464;
    public static int src_assets_country_tz = 2131231465;
    public static int src_assets_country_ua = 2131231466;
    public static int src_assets_country_ug = 2131231467;
    public static int src_assets_country_um = 2131231468;
    public static int src_assets_country_us = 2131231469;
    public static int src_assets_country_uy = 2131231470;
    public static int src_assets_country_uz = 2131231471;
    public static int src_assets_country_va = 2131231472;
    public static int src_assets_country_vc = 2131231473;
    public static int src_assets_country_ve = 2131231474;
    public static int src_assets_country_vg = 2131231475;
    public static int src_assets_country_vi = 2131231476;
    public static int src_assets_country_vn = 2131231477;
    public static int src_assets_country_vu = 2131231478;
    public static int src_assets_country_wf = 2131231479;
    public static int src_assets_country_ws = 2131231480;
    public static int src_assets_country_xk = 2131231481;
    public static int src_assets_country_ye = 2131231482;
    public static int src_assets_country_yt = 2131231483;
    public static int src_assets_country_za = 2131231484;
    public static int src_assets_country_zm = 2131231485;
    public static int src_assets_country_zw = 2131231486;
    public static int src_assets_features_aircraftlabeldata1 = 2131231487;
    public static int src_assets_features_aircraftlabeldata2 = 2131231488;
    public static int src_assets_features_aircraftpage1 = 2131231489;
    public static int src_assets_features_aircraftpage2 = 2131231490;
    public static int src_assets_features_aircraftutilization1 = 2131231491;
    public static int src_assets_features_airportaircraftclass1 = 2131231492;
    public static int src_assets_features_airportheatmap1 = 2131231493;
    public static int src_assets_features_airportheatmap2 = 2131231494;
    public static int src_assets_features_altitudefilter1 = 2131231495;
    public static int src_assets_features_altitudefilter2 = 2131231496;
    public static int src_assets_features_altitudegraph1 = 2131231497;
    public static int src_assets_features_altitudegraph2 = 2131231498;
    public static int src_assets_features_atc1 = 2131231499;
    public static int src_assets_features_atc2 = 2131231500;
    public static int src_assets_features_bookmarks1 = 2131231501;
    public static int src_assets_features_bookmarks2 = 2131231502;
    public static int src_assets_features_classfilter1 = 2131231503;
    public static int src_assets_features_classfilter2 = 2131231504;
    public static int src_assets_features_distancefilter1 = 2131231505;
    public static int src_assets_features_distancefilter2 = 2131231506;
    public static int src_assets_features_durationfilter1 = 2131231507;
    public static int src_assets_features_durationfilter2 = 2131231508;
    public static int src_assets_features_fleettracker1 = 2131231509;
    public static int src_assets_features_fleettracker2 = 2131231510;
    public static int src_assets_features_flightcard1 = 2131231511;
    public static int src_assets_features_flightcard2 = 2131231512;
    public static int src_assets_features_flightplan1 = 2131231513;
    public static int src_assets_features_flightplan2 = 2131231514;
    public static int src_assets_features_maplayers1 = 2131231515;
    public static int src_assets_features_maplayers2 = 2131231516;
    public static int src_assets_features_playback1 = 2131231517;
    public static int src_assets_features_playback2 = 2131231518;
    public static int src_assets_features_radio1 = 2131231519;
    public static int src_assets_features_radio2 = 2131231520;
    public static int src_assets_features_sources1 = 2131231521;
    public static int src_assets_features_sources2 = 2131231522;
    public static int src_assets_features_speedfilter1 = 2131231523;
    public static int src_assets_features_speedfilter2 = 2131231524;
    public static int src_assets_features_squawkfilter1 = 2131231525;
    public static int src_assets_features_squawkfilter2 = 2131231526;
    public static int src_assets_features_statistics1 = 2131231527;
    public static int src_assets_features_statistics2 = 2131231528;
    public static int src_assets_features_weather1 = 2131231529;
    public static int src_assets_features_weather2 = 2131231530;
    public static int src_assets_heatmap_placeholder = 2131231531;
    public static int src_assets_icon_lock = 2131231532;
    public static int src_assets_icons_aircraft_24db = 2131231533;
    public static int src_assets_icons_aircraft_24ds = 2131231534;
    public static int src_assets_icons_aircraft_24sb = 2131231535;
    public static int src_assets_icons_aircraft_24ss = 2131231536;
    public static int src_assets_icons_aircraft_a310 = 2131231537;
    public static int src_assets_icons_aircraft_a310_hl = 2131231538;
    public static int src_assets_icons_aircraft_a310_hls = 2131231539;
    public static int src_assets_icons_aircraft_a310_shadow = 2131231540;
    public static int src_assets_icons_aircraft_a310_shadows = 2131231541;
    public static int src_assets_icons_aircraft_a310s = 2131231542;
    public static int src_assets_icons_aircraft_a320 = 2131231543;
    public static int src_assets_icons_aircraft_a320_hl = 2131231544;
    public static int src_assets_icons_aircraft_a320_hls = 2131231545;
    public static int src_assets_icons_aircraft_a320_shadow = 2131231546;
    public static int src_assets_icons_aircraft_a320_shadows = 2131231547;
    public static int src_assets_icons_aircraft_a320s = 2131231548;
    public static int src_assets_icons_aircraft_a333 = 2131231549;
    public static int src_assets_icons_aircraft_a333_hl = 2131231550;
    public static int src_assets_icons_aircraft_a333_hls = 2131231551;
    public static int src_assets_icons_aircraft_a333_shadow = 2131231552;
    public static int src_assets_icons_aircraft_a333_shadows = 2131231553;
    public static int src_assets_icons_aircraft_a333s = 2131231554;
    public static int src_assets_icons_aircraft_a343 = 2131231555;
    public static int src_assets_icons_aircraft_a343_hl = 2131231556;
    public static int src_assets_icons_aircraft_a343_hls = 2131231557;
    public static int src_assets_icons_aircraft_a343_shadow = 2131231558;
    public static int src_assets_icons_aircraft_a343_shadows = 2131231559;
    public static int src_assets_icons_aircraft_a343s = 2131231560;
    public static int src_assets_icons_aircraft_a346 = 2131231561;
    public static int src_assets_icons_aircraft_a346_hl = 2131231562;
    public static int src_assets_icons_aircraft_a346_hls = 2131231563;
    public static int src_assets_icons_aircraft_a346_shadow = 2131231564;
    public static int src_assets_icons_aircraft_a346_shadows = 2131231565;
    public static int src_assets_icons_aircraft_a346s = 2131231566;
    public static int src_assets_icons_aircraft_a359 = 2131231567;
    public static int src_assets_icons_aircraft_a359_hl = 2131231568;
    public static int src_assets_icons_aircraft_a359_hls = 2131231569;
    public static int src_assets_icons_aircraft_a359_shadow = 2131231570;
    public static int src_assets_icons_aircraft_a359_shadows = 2131231571;
    public static int src_assets_icons_aircraft_a359s = 2131231572;
    public static int src_assets_icons_aircraft_a388 = 2131231573;
    public static int src_assets_icons_aircraft_a388_hl = 2131231574;
    public static int src_assets_icons_aircraft_a388_hls = 2131231575;
    public static int src_assets_icons_aircraft_a388_shadow = 2131231576;
    public static int src_assets_icons_aircraft_a388_shadows = 2131231577;
    public static int src_assets_icons_aircraft_a388s = 2131231578;
    public static int src_assets_icons_aircraft_a3st = 2131231579;
    public static int src_assets_icons_aircraft_a3st_hl = 2131231580;
    public static int src_assets_icons_aircraft_a3st_hls = 2131231581;
    public static int src_assets_icons_aircraft_a3st_shadow = 2131231582;
    public static int src_assets_icons_aircraft_a3st_shadows = 2131231583;
    public static int src_assets_icons_aircraft_a3sts = 2131231584;
    public static int src_assets_icons_aircraft_as26 = 2131231585;
    public static int src_assets_icons_aircraft_as26_hl = 2131231586;
    public static int src_assets_icons_aircraft_as26_hls = 2131231587;
    public static int src_assets_icons_aircraft_as26_shadow = 2131231588;
    public static int src_assets_icons_aircraft_as26_shadows = 2131231589;
    public static int src_assets_icons_aircraft_as26s = 2131231590;
    public static int src_assets_icons_aircraft_at42 = 2131231591;
    public static int src_assets_icons_aircraft_at42_hl = 2131231592;
    public static int src_assets_icons_aircraft_at42_hls = 2131231593;
    public static int src_assets_icons_aircraft_at42_shadow = 2131231594;
    public static int src_assets_icons_aircraft_at42_shadows = 2131231595;
    public static int src_assets_icons_aircraft_at42s = 2131231596;
    public static int src_assets_icons_aircraft_b738 = 2131231597;
    public static int src_assets_icons_aircraft_b738_hl = 2131231598;
    public static int src_assets_icons_aircraft_b738_hls = 2131231599;
    public static int src_assets_icons_aircraft_b738_shadow = 2131231600;
    public static int src_assets_icons_aircraft_b738_shadows = 2131231601;
    public static int src_assets_icons_aircraft_b738s = 2131231602;
    public static int src_assets_icons_aircraft_b744 = 2131231603;
    public static int src_assets_icons_aircraft_b744_hl = 2131231604;
    public static int src_assets_icons_aircraft_b744_hls = 2131231605;
    public static int src_assets_icons_aircraft_b744_shadow = 2131231606;
    public static int src_assets_icons_aircraft_b744_shadows = 2131231607;
    public static int src_assets_icons_aircraft_b744s = 2131231608;
    public static int src_assets_icons_aircraft_b752 = 2131231609;
    public static int src_assets_icons_aircraft_b752_hl = 2131231610;
    public static int src_assets_icons_aircraft_b752_hls = 2131231611;
    public static int src_assets_icons_aircraft_b752_shadow = 2131231612;
    public static int src_assets_icons_aircraft_b752_shadows = 2131231613;
    public static int src_assets_icons_aircraft_b752s = 2131231614;
    public static int src_assets_icons_aircraft_b763 = 2131231615;
    public static int src_assets_icons_aircraft_b763_hl = 2131231616;
    public static int src_assets_icons_aircraft_b763_hls = 2131231617;
    public static int src_assets_icons_aircraft_b763_shadow = 2131231618;
    public static int src_assets_icons_aircraft_b763_shadows = 2131231619;
    public static int src_assets_icons_aircraft_b763s = 2131231620;
    public static int src_assets_icons_aircraft_b772 = 2131231621;
    public static int src_assets_icons_aircraft_b772_hl = 2131231622;
    public static int src_assets_icons_aircraft_b772_hls = 2131231623;
    public static int src_assets_icons_aircraft_b772_shadow = 2131231624;
    public static int src_assets_icons_aircraft_b772_shadows = 2131231625;
    public static int src_assets_icons_aircraft_b772s = 2131231626;
    public static int src_assets_icons_aircraft_b773 = 2131231627;
    public static int src_assets_icons_aircraft_b773_hl = 2131231628;
    public static int src_assets_icons_aircraft_b773_hls = 2131231629;
    public static int src_assets_icons_aircraft_b773_shadow = 2131231630;
    public static int src_assets_icons_aircraft_b773_shadows = 2131231631;
    public static int src_assets_icons_aircraft_b773s = 2131231632;
    public static int src_assets_icons_aircraft_b789 = 2131231633;
    public static int src_assets_icons_aircraft_b789_hl = 2131231634;
    public static int src_assets_icons_aircraft_b789_hls = 2131231635;
    public static int src_assets_icons_aircraft_b789_shadow = 2131231636;
    public static int src_assets_icons_aircraft_b789_shadows = 2131231637;
    public static int src_assets_icons_aircraft_b789s = 2131231638;
    public static int src_assets_icons_aircraft_ball = 2131231639;
    public static int src_assets_icons_aircraft_ball_hl = 2131231640;
    public static int src_assets_icons_aircraft_ball_hls = 2131231641;
    public static int src_assets_icons_aircraft_ball_shadow = 2131231642;
    public static int src_assets_icons_aircraft_ball_shadows = 2131231643;
    public static int src_assets_icons_aircraft_balls = 2131231644;
    public static int src_assets_icons_aircraft_c17 = 2131231645;
    public static int src_assets_icons_aircraft_c172 = 2131231646;
    public static int src_assets_icons_aircraft_c172_hl = 2131231647;
    public static int src_assets_icons_aircraft_c172_hls = 2131231648;
    public static int src_assets_icons_aircraft_c172_shadow = 2131231649;
    public static int src_assets_icons_aircraft_c172_shadows = 2131231650;
    public static int src_assets_icons_aircraft_c172s = 2131231651;
    public static int src_assets_icons_aircraft_c17_hl = 2131231652;
    public static int src_assets_icons_aircraft_c17_hls = 2131231653;
    public static int src_assets_icons_aircraft_c17_shadow = 2131231654;
    public static int src_assets_icons_aircraft_c17_shadows = 2131231655;
    public static int src_assets_icons_aircraft_c17s = 2131231656;
    public static int src_assets_icons_aircraft_c425 = 2131231657;
    public static int src_assets_icons_aircraft_c425_hl = 2131231658;
    public static int src_assets_icons_aircraft_c425_hls = 2131231659;
    public static int src_assets_icons_aircraft_c425_shadow = 2131231660;
    public static int src_assets_icons_aircraft_c425_shadows = 2131231661;
    public static int src_assets_icons_aircraft_c425s = 2131231662;
    public static int src_assets_icons_aircraft_c56x = 2131231663;
    public static int src_assets_icons_aircraft_c56x_hl = 2131231664;
    public static int src_assets_icons_aircraft_c56x_hls = 2131231665;
    public static int src_assets_icons_aircraft_c56x_shadow = 2131231666;
    public static int src_assets_icons_aircraft_c56x_shadows = 2131231667;
    public static int src_assets_icons_aircraft_c56xs = 2131231668;
    public static int src_assets_icons_aircraft_car = 2131231669;
    public static int src_assets_icons_aircraft_car_hl = 2131231670;
    public static int src_assets_icons_aircraft_car_hls = 2131231671;
    public static int src_assets_icons_aircraft_car_shadow = 2131231672;
    public static int src_assets_icons_aircraft_car_shadows = 2131231673;
    public static int src_assets_icons_aircraft_cars = 2131231674;
    public static int src_assets_icons_aircraft_e190 = 2131231675;
    public static int src_assets_icons_aircraft_e190_hl = 2131231676;
    public static int src_assets_icons_aircraft_e190_hls = 2131231677;
    public static int src_assets_icons_aircraft_e190_shadow = 2131231678;
    public static int src_assets_icons_aircraft_e190_shadows = 2131231679;
    public static int src_assets_icons_aircraft_e190s = 2131231680;
    public static int src_assets_icons_aircraft_f35 = 2131231681;
    public static int src_assets_icons_aircraft_f35_hl = 2131231682;
    public static int src_assets_icons_aircraft_f35_hls = 2131231683;
    public static int src_assets_icons_aircraft_f35_shadow = 2131231684;
    public static int src_assets_icons_aircraft_f35_shadows = 2131231685;
    public static int src_assets_icons_aircraft_f35s = 2131231686;
    public static int src_assets_icons_aircraft_glf5 = 2131231687;
    public static int src_assets_icons_aircraft_glf5_hl = 2131231688;
    public static int src_assets_icons_aircraft_glf5_hls = 2131231689;
    public static int src_assets_icons_aircraft_glf5_shadow = 2131231690;
    public static int src_assets_icons_aircraft_glf5_shadows = 2131231691;
    public static int src_assets_icons_aircraft_glf5s = 2131231692;
    public static int src_assets_icons_aircraft_heli = 2131231693;
    public static int src_assets_icons_aircraft_heli2 = 2131231694;
    public static int src_assets_icons_aircraft_heli2_hl = 2131231695;
    public static int src_assets_icons_aircraft_heli2_hls = 2131231696;
    public static int src_assets_icons_aircraft_heli2_shadow = 2131231697;
    public static int src_assets_icons_aircraft_heli2_shadows = 2131231698;
    public static int src_assets_icons_aircraft_heli2s = 2131231699;
    public static int src_assets_icons_aircraft_heli_hl = 2131231700;
    public static int src_assets_icons_aircraft_heli_hls = 2131231701;
    public static int src_assets_icons_aircraft_heli_shadow = 2131231702;
    public static int src_assets_icons_aircraft_heli_shadows = 2131231703;
    public static int src_assets_icons_aircraft_helis = 2131231704;
    public static int src_assets_icons_aircraft_md11 = 2131231705;
    public static int src_assets_icons_aircraft_md11_hl = 2131231706;
    public static int src_assets_icons_aircraft_md11_hls = 2131231707;
    public static int src_assets_icons_aircraft_md11_shadow = 2131231708;
    public static int src_assets_icons_aircraft_md11_shadows = 2131231709;
    public static int src_assets_icons_aircraft_md11s = 2131231710;
    public static int src_assets_icons_aircraft_md80 = 2131231711;
    public static int src_assets_icons_aircraft_md80_hl = 2131231712;
    public static int src_assets_icons_aircraft_md80_hls = 2131231713;
    public static int src_assets_icons_aircraft_md80_shadow = 2131231714;
    public static int src_assets_icons_aircraft_md80_shadows = 2131231715;
    public static int src_assets_icons_aircraft_md80s = 2131231716;
    public static int src_assets_icons_aircraft_rj85 = 2131231717;
    public static int src_assets_icons_aircraft_rj85_hl = 2131231718;
    public static int src_assets_icons_aircraft_rj85_hls = 2131231719;
    public static int src_assets_icons_aircraft_rj85_shadow = 2131231720;
    public static int src_assets_icons_aircraft_rj85_shadows = 2131231721;
    public static int src_assets_icons_aircraft_rj85s = 2131231722;
    public static int src_assets_icons_aircraft_sentry = 2131231723;
    public static int src_assets_icons_aircraft_sentry_hl = 2131231724;
    public static int src_assets_icons_aircraft_sentry_hls = 2131231725;
    public static int src_assets_icons_aircraft_sentry_shadow = 2131231726;
    public static int src_assets_icons_aircraft_sentry_shadows = 2131231727;
    public static int src_assets_icons_aircraft_sentrys = 2131231728;
    public static int src_assets_icons_aircraft_uav = 2131231729;
    public static int src_assets_icons_aircraft_uav_hl = 2131231730;
    public static int src_assets_icons_aircraft_uav_hls = 2131231731;
    public static int src_assets_icons_aircraft_uav_shadow = 2131231732;
    public static int src_assets_icons_aircraft_uav_shadows = 2131231733;
    public static int src_assets_icons_aircraft_uavs = 2131231734;
    public static int src_assets_icons_iconinfo = 2131231735;
    public static int src_assets_icons_iconplane = 2131231736;
    public static int src_assets_icons_iconrouteblack = 2131231737;
    public static int src_assets_icons_weather_neglightning = 2131231738;
    public static int src_assets_icons_weather_poslightning = 2131231739;
    public static int src_assets_login_applelogo = 2131231740;
    public static int src_assets_login_fblogo = 2131231741;
    public static int src_assets_login_gglogo = 2131231742;
    public static int src_assets_login_greentrsptgradient = 2131231743;
    public static int src_assets_logo = 2131231744;
    public static int src_assets_logo_logo_grn_rdr = 2131231745;
    public static int src_assets_mapstyles_dark = 2131231746;
    public static int src_assets_mapstyles_hybrid = 2131231747;
    public static int src_assets_mapstyles_real_terrain = 2131231748;
    public static int src_assets_mapstyles_satellite = 2131231749;
    public static int src_assets_mapstyles_terrain = 2131231750;
    public static int src_assets_my_location = 2131231751;
    public static int src_assets_no_photo = 2131231752;
    public static int src_assets_splash_bg = 2131231753;
    public static int src_assets_subscribe_basic_icon = 2131231754;
    public static int src_assets_subscribe_business_icon = 2131231755;
    public static int src_assets_subscribe_pilot_icon = 2131231756;
    public static int src_assets_subscribe_spotter_icon = 2131231757;
    public static int src_assets_teletab_onboarding_airplanesplash = 2131231758;
    public static int src_assets_teletab_subscriptionmodal_flightattendantbackground = 2131231759;
    public static int src_assets_teletab_subscriptionmodal_pilotbackground = 2131231760;
    public static int src_assets_teletab_subscriptionmodal_planebackground = 2131231761;
    public static int src_assets_teletab_subscriptionmodal_taxibackground = 2131231762;
    public static int src_assets_teletab_subscriptionmodal_worldbackground = 2131231763;
    public static int src_assets_twitter_popup_draritia_logo = 2131231764;
    public static int src_assets_twitter_popup_background_phone = 2131231765;
    public static int src_assets_twitter_popup_background_tablet = 2131231766;
    public static int src_assets_twitter_popup_twitter_logo = 2131231767;
    public static int src_components_designtests_frame11 = 2131231768;

    private drawable() {}
  }

  public static final class font {
    public static int adapty = 2131296256;
    public static int montserrat_medium = 2131296257;
    public static int montserrat_regular = 2131296258;
    public static int montserrat_semibold = 2131296259;
    public static int poppins_bold = 2131296260;
    public static int poppins_medium = 2131296261;
    public static int poppins_regular = 2131296262;
    public static int poppins_semibold = 2131296263;
    public static int roboto_medium = 2131296264;

    private font() {}
  }

  public static final class id {
    public static int AROverlayContainer = 2131361793;
    public static int airline_logo = 2131361875;
    public static int arrival_time = 2131361888;
    public static int auto = 2131361891;
    public static int back = 2131361900;
    public static int content_description = 2131361957;
    public static int content_image = 2131361958;
    public static int content_title = 2131361959;
    public static int departure_time = 2131361975;
    public static int destination_airport_code = 2131361981;
    public static int destination_city = 2131361982;
    public static int destination_timezone = 2131361983;
    public static int flight_landing = 2131362086;
    public static int flight_number = 2131362087;
    public static int flight_takeoff = 2131362088;
    public static int front = 2131362095;
    public static int off = 2131362223;
    public static int on = 2131362227;
    public static int origin_airport_code = 2131362230;
    public static int origin_city = 2131362231;
    public static int origin_timezone = 2131362232;
    public static int progress = 2131362254;
    public static int progress_wrapper = 2131362258;
    public static int redEye = 2131362263;
    public static int route_label = 2131362282;
    public static int status_label = 2131362355;
    public static int surface_view = 2131362360;
    public static int texture_view = 2131362392;
    public static int torch = 2131362401;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427390;

    private integer() {}
  }

  public static final class layout {
    public static int custom_small_notification = 2131558441;
    public static int follow_flight_notification_collapsed = 2131558468;
    public static int follow_flight_notification_collapsed_dark = 2131558469;
    public static int follow_flight_notification_expanded = 2131558470;
    public static int follow_flight_notification_expanded_dark = 2131558471;
    public static int launch_screen = 2131558475;
    public static int launch_screen_theme = 2131558476;
    public static int splash_screen_theme = 2131558568;
    public static int surface_view = 2131558571;
    public static int texture_view = 2131558572;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_round = 2131689473;
    public static int ic_notification = 2131689474;

    private mipmap() {}
  }

  public static final class string {
    public static int RNB_GOOGLE_PLAY_LICENSE_KEY = 2131886081;
    public static int airline_logo = 2131886109;
    public static int app_name = 2131886114;
    public static int com_crashlytics_android_build_id = 2131886163;
    public static int default_web_client_id = 2131886212;
    public static int dot = 2131886213;
    public static int facebook_app_id = 2131886296;
    public static int facebook_client_token = 2131886297;
    public static int fb_login_protocol_scheme = 2131886301;
    public static int firebase_database_url = 2131886303;
    public static int gcm_defaultSenderId = 2131886304;
    public static int google_api_key = 2131886305;
    public static int google_app_id = 2131886306;
    public static int google_crash_reporting_api_key = 2131886307;
    public static int google_storage_bucket = 2131886308;
    public static int project_id = 2131886512;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131951627;
    public static int SplashTheme = 2131952074;
    public static int Theme_App_Starting = 2131952201;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CameraView.
     * @see #CameraView_android_adjustViewBounds
     * @see #CameraView_aspectRatio
     * @see #CameraView_autoFocus
     * @see #CameraView_facing
     * @see #CameraView_flash
     */
    public static int[] CameraView = {
      16843038, 2130968646, 2130968649, 2130969036,
      2130969050
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#adjustViewBounds}
     * attribute's value can be found in the {@link #CameraView} array.
     */
    public static int CameraView_android_adjustViewBounds = 0;
    /**
     * <p>This symbol is the offset where the {@link com.draritia.radarbox.R.attr#aspectRatio}
     * attribute's value can be found in the {@link #CameraView} array.
     */
    public static int CameraView_aspectRatio = 1;
    /**
     * <p>This symbol is the offset where the {@link com.draritia.radarbox.R.attr#autoFocus}
     * attribute's value can be found in the {@link #CameraView} array.
     */
    public static int CameraView_autoFocus = 2;
    /**
     * <p>This symbol is the offset where the {@link com.draritia.radarbox.R.attr#facing}
     * attribute's value can be found in the {@link #CameraView} array.
     */
    public static int CameraView_facing = 3;
    /**
     * <p>This symbol is the offset where the {@link com.draritia.radarbox.R.attr#flash}
     * attribute's value can be found in the {@link #CameraView} array.
     */
    public static int CameraView_flash = 4;

    private styleable() {}
  }

  public static final class xml {
    public static int filepaths = 2132082691;

    private xml() {}
  }
}
