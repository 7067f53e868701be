/*
 * Holds 197 named integer codes in seven gap-free blocks: 251 to 274, 301 to 319, 401 to 406, 501
 * to 514, 4001 to 4033, 4101 to 4125 and 4201 to 4276. Each constant's value is the number in its
 * name. The class has no state and no methods, so there is no call order to keep, and other code
 * reads the fields directly. Each field is a static final int with a literal initializer, which
 * makes it a compile-time constant that Java copies into every class that uses it.
 */
package com.telteren.android;

/**
 * Only static fields are declared, so an instance would hold nothing. The implicit public
 * constructor still allows one to be created, but reading CodeConstants.CODE_404 needs no object.
 */
public class CodeConstants
{
    /**
     * Fields come in interleaved runs drawn from different blocks, not in numeric order. To check
     * whether a code exists, search by name or value instead of scanning for the next number.
     * Declaration order has no effect on any value.
     */
    public static final int CODE_303 = 303;
    /**
     * Because these are compile-time constants, each value is inlined where it is used. Editing
     * one here leaves already compiled callers with the old number until they are rebuilt too. The
     * value is also spelled in the name, so changing it would make the name wrong; adding a new
     * constant is the safer path.
     */
    public static final int CODE_4016 = 4016;
    public static final int CODE_4210 = 4210;
    public static final int CODE_4262 = 4262;
    public static final int CODE_304 = 304;
    public static final int CODE_4017 = 4017;
    public static final int CODE_4211 = 4211;
    public static final int CODE_4263 = 4263;
    public static final int CODE_305 = 305;
    public static final int CODE_4018 = 4018;
    public static final int CODE_4212 = 4212;
    public static final int CODE_4264 = 4264;
    public static final int CODE_306 = 306;
    public static final int CODE_4019 = 4019;
    public static final int CODE_4213 = 4213;
    public static final int CODE_4265 = 4265;
    public static final int CODE_307 = 307;
    public static final int CODE_4020 = 4020;
    public static final int CODE_4214 = 4214;
    public static final int CODE_4266 = 4266;
    public static final int CODE_308 = 308;
    public static final int CODE_4021 = 4021;
    public static final int CODE_4215 = 4215;
    public static final int CODE_4267 = 4267;
    public static final int CODE_309 = 309;
    public static final int CODE_4022 = 4022;
    public static final int CODE_4216 = 4216;
    public static final int CODE_4268 = 4268;
    public static final int CODE_310 = 310;
    public static final int CODE_4023 = 4023;
    public static final int CODE_4217 = 4217;
    public static final int CODE_4269 = 4269;
    public static final int CODE_311 = 311;
    public static final int CODE_4024 = 4024;
    public static final int CODE_4218 = 4218;
    public static final int CODE_4270 = 4270;
    public static final int CODE_312 = 312;
    public static final int CODE_4025 = 4025;
    public static final int CODE_4219 = 4219;
    public static final int CODE_4271 = 4271;
    public static final int CODE_313 = 313;
    public static final int CODE_4026 = 4026;
    public static final int CODE_4220 = 4220;
    public static final int CODE_4272 = 4272;
    public static final int CODE_314 = 314;
    public static final int CODE_4027 = 4027;
    public static final int CODE_4221 = 4221;
    public static final int CODE_4273 = 4273;
    public static final int CODE_315 = 315;
    public static final int CODE_4028 = 4028;
    public static final int CODE_4222 = 4222;
    public static final int CODE_4274 = 4274;
    public static final int CODE_316 = 316;
    public static final int CODE_4029 = 4029;
    public static final int CODE_4223 = 4223;
    public static final int CODE_4275 = 4275;
    public static final int CODE_317 = 317;
    public static final int CODE_4030 = 4030;
    public static final int CODE_4224 = 4224;
    public static final int CODE_4276 = 4276;
    /**
     * The runs of four fields, one from each of the 300, 4000, 4200 and 4260 ranges, become runs
     * of three here, because the 4262-to-4276 run ended one line above. Nothing depends on this
     * layout.
     */
    public static final int CODE_318 = 318;
    public static final int CODE_4031 = 4031;
    public static final int CODE_4225 = 4225;
    public static final int CODE_319 = 319;
    public static final int CODE_4032 = 4032;
    public static final int CODE_4226 = 4226;
    public static final int CODE_401 = 401;
    public static final int CODE_4033 = 4033;
    public static final int CODE_4227 = 4227;
    public static final int CODE_402 = 402;
    public static final int CODE_4101 = 4101;
    public static final int CODE_4228 = 4228;
    public static final int CODE_403 = 403;
    public static final int CODE_4102 = 4102;
    public static final int CODE_4229 = 4229;
    public static final int CODE_404 = 404;
    public static final int CODE_4103 = 4103;
    public static final int CODE_4230 = 4230;
    public static final int CODE_405 = 405;
    public static final int CODE_4104 = 4104;
    public static final int CODE_4231 = 4231;
    public static final int CODE_406 = 406;
    public static final int CODE_4105 = 4105;
    public static final int CODE_4232 = 4232;
    /**
     * The 400 block stops at 406 and the 500 block starts here. No field in this class has a value
     * from 407 to 500, so code that names such a constant will not compile.
     */
    public static final int CODE_501 = 501;
    public static final int CODE_4106 = 4106;
    public static final int CODE_4233 = 4233;
    public static final int CODE_502 = 502;
    public static final int CODE_4107 = 4107;
    public static final int CODE_4234 = 4234;
    public static final int CODE_503 = 503;
    public static final int CODE_4108 = 4108;
    public static final int CODE_4235 = 4235;
    /**
     * The lowest value in the class, 251, opens the 2xx block. That block continues one step at a
     * time down to 274, declared further below.
     */
    public static final int CODE_251 = 251;
    public static final int CODE_504 = 504;
    public static final int CODE_4109 = 4109;
    public static final int CODE_4236 = 4236;
    public static final int CODE_252 = 252;
    public static final int CODE_505 = 505;
    public static final int CODE_4110 = 4110;
    public static final int CODE_4237 = 4237;
    public static final int CODE_253 = 253;
    public static final int CODE_506 = 506;
    public static final int CODE_4111 = 4111;
    public static final int CODE_4238 = 4238;
    public static final int CODE_254 = 254;
    public static final int CODE_507 = 507;
    public static final int CODE_4112 = 4112;
    public static final int CODE_4239 = 4239;
    public static final int CODE_255 = 255;
    public static final int CODE_508 = 508;
    public static final int CODE_4113 = 4113;
    public static final int CODE_4240 = 4240;
    public static final int CODE_256 = 256;
    public static final int CODE_509 = 509;
    public static final int CODE_4114 = 4114;
    public static final int CODE_4241 = 4241;
    public static final int CODE_257 = 257;
    public static final int CODE_510 = 510;
    public static final int CODE_4115 = 4115;
    public static final int CODE_4242 = 4242;
    public static final int CODE_258 = 258;
    public static final int CODE_511 = 511;
    public static final int CODE_4116 = 4116;
    public static final int CODE_4243 = 4243;
    public static final int CODE_259 = 259;
    public static final int CODE_512 = 512;
    public static final int CODE_4117 = 4117;
    public static final int CODE_4244 = 4244;
    public static final int CODE_260 = 260;
    public static final int CODE_513 = 513;
    public static final int CODE_4118 = 4118;
    public static final int CODE_4245 = 4245;
    public static final int CODE_261 = 261;
    public static final int CODE_514 = 514;
    public static final int CODE_4119 = 4119;
    public static final int CODE_4246 = 4246;
    public static final int CODE_262 = 262;
    /**
     * The 4001-to-4033 block is split in two. 4001 to 4015 are declared from here down, and 4016
     * to 4033 near the top of the class.
     */
    public static final int CODE_4001 = 4001;
    public static final int CODE_4120 = 4120;
    public static final int CODE_4247 = 4247;
    public static final int CODE_263 = 263;
    public static final int CODE_4002 = 4002;
    public static final int CODE_4121 = 4121;
    public static final int CODE_4248 = 4248;
    public static final int CODE_264 = 264;
    public static final int CODE_4003 = 4003;
    public static final int CODE_4122 = 4122;
    public static final int CODE_4249 = 4249;
    public static final int CODE_265 = 265;
    public static final int CODE_4004 = 4004;
    public static final int CODE_4123 = 4123;
    public static final int CODE_4250 = 4250;
    public static final int CODE_266 = 266;
    public static final int CODE_4005 = 4005;
    public static final int CODE_4124 = 4124;
    public static final int CODE_4251 = 4251;
    public static final int CODE_267 = 267;
    public static final int CODE_4006 = 4006;
    public static final int CODE_4125 = 4125;
    public static final int CODE_4252 = 4252;
    public static final int CODE_268 = 268;
    public static final int CODE_4007 = 4007;
    /**
     * In the same way, 4201 to 4209 appear here while 4210 to 4276 come earlier. Together they
     * form the largest block, 76 consecutive values.
     */
    public static final int CODE_4201 = 4201;
    public static final int CODE_4253 = 4253;
    public static final int CODE_269 = 269;
    public static final int CODE_4008 = 4008;
    public static final int CODE_4202 = 4202;
    public static final int CODE_4254 = 4254;
    public static final int CODE_270 = 270;
    public static final int CODE_4009 = 4009;
    public static final int CODE_4203 = 4203;
    public static final int CODE_4255 = 4255;
    public static final int CODE_271 = 271;
    public static final int CODE_4010 = 4010;
    public static final int CODE_4204 = 4204;
    public static final int CODE_4256 = 4256;
    public static final int CODE_272 = 272;
    public static final int CODE_4011 = 4011;
    public static final int CODE_4205 = 4205;
    public static final int CODE_4257 = 4257;
    public static final int CODE_273 = 273;
    public static final int CODE_4012 = 4012;
    public static final int CODE_4206 = 4206;
    public static final int CODE_4258 = 4258;
    public static final int CODE_274 = 274;
    public static final int CODE_4013 = 4013;
    public static final int CODE_4207 = 4207;
    public static final int CODE_4259 = 4259;
    /**
     * 301 and 302 sit near the end although 303 to 319 open the class, so the 3xx block is
     * complete from 301 to 319.
     */
    public static final int CODE_301 = 301;
    public static final int CODE_4014 = 4014;
    public static final int CODE_4208 = 4208;
    public static final int CODE_4260 = 4260;
    public static final int CODE_302 = 302;
    public static final int CODE_4015 = 4015;
    public static final int CODE_4209 = 4209;
    /**
     * The last field declared is 4261, which closes the run that began at 4253. The highest value
     * overall is 4276, declared near the top.
     */
    public static final int CODE_4261 = 4261;
}
