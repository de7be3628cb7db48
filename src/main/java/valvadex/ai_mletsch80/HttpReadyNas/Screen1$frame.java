/*
 * Routes calls on Kawa ModuleMethod objects, each identified by an integer selector, to the
 * matching static lambda or instance method of Screen1. For each argument count there is a pair of
 * methods. The matchN method checks argument types, stores the arguments in the CallContext and
 * returns 0 when it accepts the call. The applyN method switches on the same selector and makes
 * the call. Each matchN/applyN pair lists exactly the same selectors, so a new selector needs a
 * case in both. Event handlers and the form-environment and registration helpers run on the
 * Screen1 object in $main, while most zero-argument selectors call static lambdaN methods that
 * need no instance.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody and overrides only the 0, 1, 2 and 4 argument match/apply methods. A selector
 * that is missing from a switch falls through to the inherited ModuleBody method of that arity, so
 * a selector added to only one method of a pair stops working even though it compiles.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 instance that every non-static case calls into, including $define, the event
   * handlers and the environment and registration helpers. Nothing in this class assigns it, so it
   * must be set before any of those selectors is applied, or those cases throw
   * NullPointerException. The static lambda cases never read it and work even while it is null.
   */
  Screen1 $main;

  /**
   * Runs a zero-argument call that match0 accepted. The selector, not any numbering rule, chooses
   * the target, and the callee's result is returned unchanged. Between selectors 14 and 79 several
   * neighbouring pairs call their lambdas in swapped order. From 83 on, the gap between selector
   * and lambda number grows by one at each interleaved instance handler. Each case must therefore
   * be edited on its own rather than recomputed from a formula.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // The selector values must stay in step with the selectors given to the ModuleMethod objects
    // that point at this frame; renumbering a case here without renumbering its ModuleMethod sends
    // the call to a different lambda.
    switch (method.selector)
    {
    // Selectors 14 to 53 all call static lambdas with no arguments. The sequence then skips 54 and
    // 56, which take one argument and are dispatched in apply1.
    case 14:
      return Screen1.lambda2();
    case 15:
      // $define is called only for its side effect, so Values.empty, Kawa's empty result, is
      // returned in place of anything $define might produce.
      this.$main.$define();
      return Values.empty;
    case 16:
      return Screen1.lambda4();
    case 17:
      return Screen1.lambda5();
    case 18:
      return Screen1.lambda6();
    case 19:
      return Screen1.lambda7();
    case 20:
      // Selector 20 goes to lambda3, after 16 to 19 went to lambda4 through lambda7. The pairing
      // is irregular here and must be kept exactly as written.
      return Screen1.lambda3();
    case 21:
      return Screen1.lambda10();
    case 22:
      return Screen1.lambda11();
    case 23:
      return Screen1.lambda12();
    case 24:
      return Screen1.lambda13();
    case 25:
      // Selectors 25 and 26 call lambda9 and lambda8, the reverse of their selector order. The
      // same swap appears at 28/29 (lambda16, lambda15), 31/32 (lambda19, lambda18) and 34/35
      // (lambda22, lambda21).
      return Screen1.lambda9();
    case 26:
      return Screen1.lambda8();
    case 27:
      return Screen1.lambda14();
    case 28:
      return Screen1.lambda16();
    case 29:
      return Screen1.lambda15();
    case 30:
      return Screen1.lambda17();
    case 31:
      return Screen1.lambda19();
    case 32:
      return Screen1.lambda18();
    case 33:
      return Screen1.lambda20();
    case 34:
      return Screen1.lambda22();
    case 35:
      return Screen1.lambda21();
    case 36:
      return Screen1.lambda23();
    case 37:
      return Screen1.lambda24();
    case 38:
      return Screen1.lambda26();
    case 39:
      return Screen1.lambda25();
    case 40:
      return Screen1.lambda27();
    case 41:
      return Screen1.lambda28();
    case 42:
      return Screen1.lambda30();
    case 43:
      return Screen1.lambda31();
    case 44:
      return Screen1.lambda32();
    case 45:
      // Selector 45 calls lambda29 even though 42 to 44 called lambda30 to lambda32, so the lambda
      // number drops back here.
      return Screen1.lambda29();
    case 46:
      // Selectors 46 to 50 map to lambda35, 36, 37, 34 and 33, which is neither ascending nor
      // descending; copy the pairs rather than deriving them.
      return Screen1.lambda35();
    case 47:
      return Screen1.lambda36();
    case 48:
      return Screen1.lambda37();
    case 49:
      return Screen1.lambda34();
    case 50:
      return Screen1.lambda33();
    case 51:
      return Screen1.lambda38();
    case 52:
      return Screen1.lambda39();
    case 53:
      return Screen1.lambda40();
    // Selector 54 is absent because its target, lambda42, takes one argument and lives in apply1.
    // Selector 55 resumes the zero-argument run with lambda41.
    case 55:
      return Screen1.lambda41();
    // Selector 56 is also one-argument (lambda45 in apply1). Selectors 57 and 58 then call
    // lambda44 and lambda43, another swapped pair.
    case 57:
      return Screen1.lambda44();
    case 58:
      return Screen1.lambda43();
    case 59:
      return Screen1.lambda46();
    case 60:
      return Screen1.lambda47();
    case 61:
      return Screen1.lambda48();
    case 62:
      return Screen1.lambda49();
    case 63:
      return Screen1.lambda50();
    case 64:
      return Screen1.lambda51();
    case 65:
      return Screen1.lambda52();
    case 66:
      return Screen1.lambda54();
    case 67:
      return Screen1.lambda53();
    case 68:
      return Screen1.lambda55();
    case 69:
      return Screen1.lambda57();
    case 70:
      return Screen1.lambda56();
    case 71:
      return Screen1.lambda58();
    case 72:
      return Screen1.lambda60();
    case 73:
      return Screen1.lambda59();
    case 74:
      return Screen1.lambda61();
    case 75:
      return Screen1.lambda63();
    case 76:
      return Screen1.lambda62();
    case 77:
      return Screen1.lambda64();
    case 78:
      return Screen1.lambda65();
    case 79:
      return Screen1.lambda66();
    // Selector 80 is the first event handler in this switch. It runs Screen1$BackPressed on $main,
    // so unlike the surrounding lambdas it fails if $main is unset.
    case 80:
      return this.$main.Screen1$BackPressed();
    // Selector 81 is skipped because Screen1$ErrorOccurred takes four arguments and is dispatched
    // from apply4.
    case 82:
      return this.$main.Screen1$Initialize();
    // From here the mapping turns regular: selector N calls lambda(N minus 16) up to selector 138.
    // For example, 100 calls lambda84 and 138 calls lambda122.
    case 83:
      return Screen1.lambda67();
    case 84:
      return Screen1.lambda68();
    case 85:
      return Screen1.lambda69();
    case 86:
      return Screen1.lambda70();
    case 87:
      return Screen1.lambda71();
    case 88:
      return Screen1.lambda72();
    case 89:
      return Screen1.lambda73();
    case 90:
      return Screen1.lambda74();
    case 91:
      return Screen1.lambda75();
    case 92:
      return Screen1.lambda76();
    case 93:
      return Screen1.lambda77();
    case 94:
      return Screen1.lambda78();
    case 95:
      return Screen1.lambda79();
    case 96:
      return Screen1.lambda80();
    case 97:
      return Screen1.lambda81();
    case 98:
      return Screen1.lambda82();
    case 99:
      return Screen1.lambda83();
    case 100:
      return Screen1.lambda84();
    case 101:
      return Screen1.lambda85();
    case 102:
      return Screen1.lambda86();
    case 103:
      return Screen1.lambda87();
    case 104:
      return Screen1.lambda88();
    case 105:
      return Screen1.lambda89();
    case 106:
      return Screen1.lambda90();
    case 107:
      return Screen1.lambda91();
    case 108:
      return Screen1.lambda92();
    case 109:
      return Screen1.lambda93();
    case 110:
      return Screen1.lambda94();
    case 111:
      return Screen1.lambda95();
    case 112:
      return Screen1.lambda96();
    case 113:
      return Screen1.lambda97();
    case 114:
      return Screen1.lambda98();
    case 115:
      return Screen1.lambda99();
    case 116:
      return Screen1.lambda100();
    case 117:
      return Screen1.lambda101();
    case 118:
      return Screen1.lambda102();
    case 119:
      return Screen1.lambda103();
    case 120:
      return Screen1.lambda104();
    case 121:
      return Screen1.lambda105();
    case 122:
      return Screen1.lambda106();
    case 123:
      return Screen1.lambda107();
    case 124:
      return Screen1.lambda108();
    case 125:
      return Screen1.lambda109();
    case 126:
      return Screen1.lambda110();
    case 127:
      return Screen1.lambda111();
    case 128:
      return Screen1.lambda112();
    case 129:
      return Screen1.lambda113();
    case 130:
      return Screen1.lambda114();
    case 131:
      return Screen1.lambda115();
    case 132:
      return Screen1.lambda116();
    case 133:
      return Screen1.lambda117();
    case 134:
      return Screen1.lambda118();
    case 135:
      return Screen1.lambda119();
    case 136:
      return Screen1.lambda120();
    case 137:
      return Screen1.lambda121();
    case 138:
      return Screen1.lambda122();
    // The instance handler at 139 takes a selector without using a lambda number. Selector 140
    // therefore calls lambda123 and the gap becomes 17; 145 calls lambda128.
    case 139:
      return this.$main.ButtonPick_a_folder$Click();
    case 140:
      return Screen1.lambda123();
    case 141:
      return Screen1.lambda124();
    case 142:
      return Screen1.lambda125();
    case 143:
      return Screen1.lambda126();
    case 144:
      return Screen1.lambda127();
    case 145:
      return Screen1.lambda128();
    // Another interleaved handler on $main. After it the gap is 18: 147 calls lambda129 and 158
    // calls lambda140.
    case 146:
      return this.$main.CheckBoxPassword$Changed();
    case 147:
      return Screen1.lambda129();
    case 148:
      return Screen1.lambda130();
    case 149:
      return Screen1.lambda131();
    case 150:
      return Screen1.lambda132();
    case 151:
      return Screen1.lambda133();
    case 152:
      return Screen1.lambda134();
    case 153:
      return Screen1.lambda135();
    case 154:
      return Screen1.lambda136();
    case 155:
      return Screen1.lambda137();
    case 156:
      return Screen1.lambda138();
    case 157:
      return Screen1.lambda139();
    case 158:
      return Screen1.lambda140();
    // After this handler the gap becomes 19: 160 calls lambda141 and 167 calls lambda148.
    case 159:
      return this.$main.ButtonSave$Click();
    case 160:
      return Screen1.lambda141();
    case 161:
      return Screen1.lambda142();
    case 162:
      return Screen1.lambda143();
    case 163:
      return Screen1.lambda144();
    case 164:
      return Screen1.lambda145();
    case 165:
      return Screen1.lambda146();
    case 166:
      return Screen1.lambda147();
    case 167:
      return Screen1.lambda148();
    // Gap 20 follows: 169 calls lambda149 through 172 calling lambda152.
    case 168:
      return this.$main.ButtonAccountSettings$Click();
    case 169:
      return Screen1.lambda149();
    case 170:
      return Screen1.lambda150();
    case 171:
      return Screen1.lambda151();
    case 172:
      return Screen1.lambda152();
    // Gap 21 follows: 174 calls lambda153 through 177 calling lambda156.
    case 173:
      return this.$main.ButtonAbout$Click();
    case 174:
      return Screen1.lambda153();
    case 175:
      return Screen1.lambda154();
    case 176:
      return Screen1.lambda155();
    case 177:
      return Screen1.lambda156();
    // Gap 22 follows, from 179 calling lambda157 to 182 calling lambda160.
    case 178:
      return this.$main.ButtonExit$Click();
    case 179:
      return Screen1.lambda157();
    case 180:
      return Screen1.lambda158();
    case 181:
      return Screen1.lambda159();
    case 182:
      return Screen1.lambda160();
    // An instance handler with no arguments; the picked value is not passed in, so the handler
    // must read any picker state itself. The gap becomes 23: 184 calls lambda161.
    case 183:
      return this.$main.ListPicker2$AfterPicking();
    case 184:
      return Screen1.lambda161();
    case 185:
      return Screen1.lambda162();
    case 186:
      return Screen1.lambda163();
    case 187:
      return Screen1.lambda164();
    case 188:
      return Screen1.lambda165();
    case 189:
      return Screen1.lambda166();
    // After this handler the gap is 24 and stays there for a long run: 191 calls lambda167 and 232
    // calls lambda208.
    case 190:
      return this.$main.ListPicker1$AfterPicking();
    case 191:
      return Screen1.lambda167();
    case 192:
      return Screen1.lambda168();
    case 193:
      return Screen1.lambda169();
    case 194:
      return Screen1.lambda170();
    case 195:
      return Screen1.lambda171();
    case 196:
      return Screen1.lambda172();
    case 197:
      return Screen1.lambda173();
    case 198:
      return Screen1.lambda174();
    case 199:
      return Screen1.lambda175();
    case 200:
      return Screen1.lambda176();
    case 201:
      return Screen1.lambda177();
    case 202:
      return Screen1.lambda178();
    case 203:
      return Screen1.lambda179();
    case 204:
      return Screen1.lambda180();
    case 205:
      return Screen1.lambda181();
    case 206:
      return Screen1.lambda182();
    case 207:
      return Screen1.lambda183();
    case 208:
      return Screen1.lambda184();
    case 209:
      return Screen1.lambda185();
    case 210:
      return Screen1.lambda186();
    case 211:
      return Screen1.lambda187();
    case 212:
      return Screen1.lambda188();
    case 213:
      return Screen1.lambda189();
    case 214:
      return Screen1.lambda190();
    case 215:
      return Screen1.lambda191();
    case 216:
      return Screen1.lambda192();
    case 217:
      return Screen1.lambda193();
    case 218:
      return Screen1.lambda194();
    case 219:
      return Screen1.lambda195();
    case 220:
      return Screen1.lambda196();
    case 221:
      return Screen1.lambda197();
    case 222:
      return Screen1.lambda198();
    case 223:
      return Screen1.lambda199();
    case 224:
      return Screen1.lambda200();
    case 225:
      return Screen1.lambda201();
    case 226:
      return Screen1.lambda202();
    case 227:
      return Screen1.lambda203();
    case 228:
      return Screen1.lambda204();
    case 229:
      return Screen1.lambda205();
    case 230:
      return Screen1.lambda206();
    case 231:
      return Screen1.lambda207();
    case 232:
      return Screen1.lambda208();
    // The gap becomes 25 after this handler: 234 calls lambda209 and 235 calls lambda210.
    case 233:
      return this.$main.ButtonShareUrlToThisFile$Click();
    case 234:
      return Screen1.lambda209();
    case 235:
      return Screen1.lambda210();
    // The gap becomes 26: 237 calls lambda211 through 244 calling lambda218.
    case 236:
      return this.$main.ButtonDownloadFile$Click();
    case 237:
      return Screen1.lambda211();
    case 238:
      return Screen1.lambda212();
    case 239:
      return Screen1.lambda213();
    case 240:
      return Screen1.lambda214();
    case 241:
      return Screen1.lambda215();
    case 242:
      return Screen1.lambda216();
    case 243:
      return Screen1.lambda217();
    case 244:
      return Screen1.lambda218();
    // The gap becomes 27: 246 calls lambda219 through 249 calling lambda222.
    case 245:
      return this.$main.ButtonOpenDownloadedFile$Click();
    case 246:
      return Screen1.lambda219();
    case 247:
      return Screen1.lambda220();
    case 248:
      return Screen1.lambda221();
    case 249:
      return Screen1.lambda222();
    // The gap becomes 28: 251 calls lambda223 through 258 calling lambda230.
    case 250:
      return this.$main.ButtonOpen_download_dir$Click();
    case 251:
      return Screen1.lambda223();
    case 252:
      return Screen1.lambda224();
    case 253:
      return Screen1.lambda225();
    case 254:
      return Screen1.lambda226();
    case 255:
      return Screen1.lambda227();
    case 256:
      return Screen1.lambda228();
    case 257:
      return Screen1.lambda229();
    case 258:
      return Screen1.lambda230();
    // The gap becomes 29: 260 calls lambda231 through 263 calling lambda234.
    case 259:
      return this.$main.ButtonOpenText$Click();
    case 260:
      return Screen1.lambda231();
    case 261:
      return Screen1.lambda232();
    case 262:
      return Screen1.lambda233();
    case 263:
      return Screen1.lambda234();
    // The gap becomes 30: 265 calls lambda235 through 268 calling lambda238.
    case 264:
      return this.$main.ButtonOpenImage$Click();
    case 265:
      return Screen1.lambda235();
    case 266:
      return Screen1.lambda236();
    case 267:
      return Screen1.lambda237();
    case 268:
      return Screen1.lambda238();
    // The gap becomes 31: 270 calls lambda239 through 273 calling lambda242.
    case 269:
      return this.$main.ButtonOpen_Audio$Click();
    case 270:
      return Screen1.lambda239();
    case 271:
      return Screen1.lambda240();
    case 272:
      return Screen1.lambda241();
    case 273:
      return Screen1.lambda242();
    // The gap becomes 32: 275 calls lambda243 through 283 calling lambda251.
    case 274:
      return this.$main.ButtonOpen_Video$Click();
    case 275:
      return Screen1.lambda243();
    case 276:
      return Screen1.lambda244();
    case 277:
      return Screen1.lambda245();
    case 278:
      return Screen1.lambda246();
    case 279:
      return Screen1.lambda247();
    case 280:
      return Screen1.lambda248();
    case 281:
      return Screen1.lambda249();
    case 282:
      return Screen1.lambda250();
    case 283:
      return Screen1.lambda251();
    // Selectors 284 to 287 are absent. 284 and 287 are four-argument handlers in apply4, and 285
    // and 286 are one-argument lambdas (lambda252, lambda253) in apply1. That is why 288 resumes
    // with lambda254.
    case 288:
      return Screen1.lambda254();
    case 289:
      return Screen1.lambda255();
    // A timer handler on $main, taking no arguments; like the other instance cases it needs $main
    // set.
    case 290:
      return this.$main.Clockbase64$Timer();
    // Selectors 291 to 293 take one argument and sit in apply1, so the zero-argument run ends with
    // 294 and 295 calling lambda256 and lambda257.
    case 294:
      return Screen1.lambda256();
    case 295:
      return Screen1.lambda257();
    // Any selector not listed above, including those that belong to another argument count, is
    // left to the inherited ModuleBody implementation.
    default:
      return super.apply0(method);
    }
  }

  /**
   * Accepts a zero-argument call by recording the method in context.proc and setting context.pc to
   * 0, the number of stored arguments, then returns 0 to signal a match. No argument needs
   * checking, so every case has the same body and only the selector list matters. That list must
   * equal apply0's, otherwise a selector accepted here can reach apply0's inherited default, or
   * the reverse.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    // Storing proc is what ties the later apply step to this method. Returning 0 without setting
    // it would report a match with nothing to run.
    case 14:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 15:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selector 55 follows 53 because 54 is matched in match1, mirroring the gap in apply0.
    case 55:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selector 56 is likewise matched in match1, so the run resumes at 57.
    case 57:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 72:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 73:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 74:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 75:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 76:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 77:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 78:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 79:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Instance handlers such as 80 need no special matching. Their dependence on $main only shows
    // up when apply0 runs them.
    case 80:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selector 81 is absent because match4 accepts it together with its four arguments.
    case 82:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 83:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 84:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 85:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 86:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 87:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 88:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 89:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 90:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 91:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 92:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 93:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 94:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 95:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 96:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 97:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 98:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 99:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 100:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 101:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 102:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 103:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 104:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 105:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 106:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 107:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 108:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 109:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 110:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 111:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 112:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 113:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 114:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 115:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 116:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 117:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 118:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 119:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 120:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 121:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 122:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 123:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 124:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 125:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 126:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 127:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 128:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 129:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 130:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 131:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 132:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 133:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 134:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 135:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 136:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 137:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 138:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 139:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 140:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 141:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 142:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 143:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 144:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 145:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 146:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 147:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 148:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 149:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 150:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 151:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 152:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 153:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 154:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 155:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 156:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 157:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 158:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 159:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 160:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 161:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 162:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 163:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 164:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 165:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 166:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 167:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 168:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 169:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 170:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 171:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 172:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 173:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 174:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 175:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 176:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 177:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 178:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 179:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 180:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 181:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 182:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 183:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 184:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 185:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 186:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 187:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 188:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 189:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 190:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 191:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 192:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 193:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 194:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 195:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 196:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 197:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 198:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 199:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 200:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 201:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 202:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 203:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 204:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 205:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 206:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 207:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 208:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 209:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 210:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 211:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 212:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 213:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 214:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 215:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 216:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 217:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 218:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 219:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 220:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 221:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 222:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 223:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 224:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 225:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 226:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 227:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 228:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 229:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 230:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 231:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 232:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 233:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 234:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 235:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 236:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 237:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 238:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 239:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 240:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 241:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 242:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 243:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 244:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 245:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 246:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 247:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 248:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 249:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 250:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 251:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 252:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 253:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 254:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 255:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 256:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 257:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 258:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 259:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 260:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 261:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 262:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 263:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 264:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 265:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 266:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 267:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 268:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 269:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 270:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 271:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 272:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 273:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 274:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 275:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 276:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 277:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 278:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 279:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 280:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 281:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 282:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 283:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selectors 284 to 287 are matched by match1 or match4 according to their argument counts, so
    // this run jumps from 283 to 288.
    case 288:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 289:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selector 290 needs no arguments even though it is an instance handler; it is matched exactly
    // like the static lambdas.
    case 290:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Selectors 291 to 293 are matched in match1, so the last zero-argument selectors here are 294
    // and 295.
    case 294:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 295:
      context.proc = proc;
      context.pc = 0;
      return 0;
    // Unlisted selectors go to ModuleBody.match0, which decides for itself how to reject or handle
    // them.
    default:
      return super.match0(proc, context);
    }
  }

  /**
   * Accepts one-argument calls, storing the value in context.value1 and setting pc to 1. Selectors
   * 3 and 5 require a Symbol and 11 requires a Throwable; every other selector takes any object. A
   * failed check returns -786431 before anything is stored, so context.proc stays unset for that
   * call. The same selector list must appear in apply1.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    // Selector 1 accepts any value because androidLogForm takes an Object.
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selector 3 also appears in match2. Both the one-argument and two-argument forms need a
    // Symbol first, so the same check is repeated there.
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 5:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Only the type is tested here; apply1 passes the value on without casting, so this check is
    // where the Throwable requirement for selector 11 is enforced.
    case 11:
      if (!(value1 instanceof Throwable))
        return -786431;
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors 54 and 56 are static lambdas that take one argument; their argument is stored
    // unchecked.
    case 54:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 56:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors 285 and 286 are further static lambdas that take one argument, also stored without
    // a type test.
    case 285:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 286:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors 291 to 293 are instance event handlers; the event value they receive is stored
    // without a type test.
    case 291:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 292:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 293:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selectors not listed fall back to ModuleBody.match1.
    default:
      return super.match1(proc, value1, context);
    }
  }

  /**
   * Performs one-argument calls accepted by match1. Where a Symbol is needed, the cast is repeated
   * and a ClassCastException is turned into WrongType, carrying the hyphenated procedure name and
   * argument position 1. Passing a String to selector 5, for example, reports
   * is-bound-in-form-environment, argument 1. Methods that return nothing yield Values.empty; the
   * others return their callee's result.
   */
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      // The callee is run for its side effect only, so the following return hands back
      // Values.empty as the empty result.
      this.$main.androidLogForm(arg1);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        // The original ClassCastException is kept as the cause, and the position 1 matches the
        // -786431 code that match1 returns for the same mismatch.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The one-argument lookup; its two-argument form, which also passes arg2, is handled by
      // apply2's case 3.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The primitive boolean is boxed to the shared Boolean constants, because the caller expects
      // an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    // arg1 goes to processException as received; the Throwable requirement is only enforced in
    // match1.
    case 11:
      this.$main.processException(arg1);
      return Values.empty;
    case 54:
      return Screen1.lambda42(arg1);
    case 56:
      return Screen1.lambda45(arg1);
    // Selectors 285 and 286 continue the static lambda sequence between apply0's 283 (lambda251)
    // and 288 (lambda254).
    case 285:
      return Screen1.lambda252(arg1);
    case 286:
      return Screen1.lambda253(arg1);
    // Selectors 291 to 293 hand the single event value straight to the instance handler on $main
    // and return whatever it returns.
    case 291:
      return this.$main.Notifier1$AfterChoosing(arg1);
    case 292:
      return this.$main.Notifier1$AfterTextInput(arg1);
    case 293:
      return this.$main.ActivityStarterController_File_managers$AfterActivity(arg1);
    default:
      return super.apply1(method, arg1);
    }
  }

  /**
   * Performs two-argument calls, all of them environment or registration helpers on $main.
   * Selectors 2, 3 and 6 cast the first argument to Symbol and report a failure as WrongType for
   * argument 1; selectors 7, 9 and 13 pass both values unchanged. Only 3 and 13 return their
   * callee's result; the rest return Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      // The first argument is the Symbol used as the key; arg2 is passed uncast.
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // This two-argument lookup returns its callee's result directly, like the one-argument form
      // in apply1.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      // The same Symbol-then-value pattern as selector 2, but this one stores into the
      // global-variable environment through a different $main method.
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      // Neither argument is cast here, and match2 does not check either one for this selector.
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 13:
      // Selector 13 is the only one in this switch without a type check that still returns a
      // value: lookupHandler's result is passed back as is.
      return this.$main.lookupHandler(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Accepts two-argument calls. Only the first value is ever type-checked (Symbol, for selectors
   * 2, 3 and 6), and value2 is stored for every selector. A failed check returns -786431, the same
   * first-position code match1 uses, and leaves the context untouched.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 2:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 6:
      if (!(value1 instanceof Symbol))
        return -786431;
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 13:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    // Selectors not listed fall back to ModuleBody.match2.
    default:
      return super.match2(proc, value1, value2, context);
    }
  }

  /**
   * Performs four-argument calls: component registration (8), event dispatch (12), the
   * screen-error handler (81) and the web response handlers (284, 287, 296). Only selector 12
   * casts its arguments. Each failing cast raises WrongType named dispatchEvent with its 1-based
   * position, so a List passed as the fourth value is reported as argument 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      // All four values go to addToComponents uncast, and match4 performs no checks for selector
      // 8.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 12:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      // The casts run in order from argument 1 to 4, so when several are wrong the first bad
      // position is the one reported.
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      // The event arguments must arrive as a Java Object array; a Kawa list or vector would fail
      // this cast.
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean result of dispatchEvent is boxed to the shared Boolean constants for the
      // caller.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 81:
      // Selector 81 passes all four values to Screen1$ErrorOccurred unchanged and returns the
      // handler's result.
      return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
    case 284:
      // Web handlers 284, 287 and 296 forward the four values without checks; 296 is the highest
      // selector handled in this class.
      return this.$main.Web1$GotFile(arg1, arg2, arg3, arg4);
    case 287:
      return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
    case 296:
      return this.$main.Web2$GotFile(arg1, arg2, arg3, arg4);
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Accepts four-argument calls. Only selector 12 is type-checked, and each value is stored before
   * the next one is tested. On a failure, the earlier values stay in the context while proc and pc
   * remain unset. The returned code rises by one per position: -786431 for the first argument,
   * then -786430, -786429 and -786428 for the fourth.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 12:
      // A non-Component first value is rejected before anything is stored.
      if (!(value1 instanceof Component))
        return -786431;
      context.value1 = value1;
      // At this point value1 is already stored, so a String check failing here leaves a partly
      // filled context behind.
      if (!(value2 instanceof String))
        return -786430;
      context.value2 = value2;
      if (!(value3 instanceof String))
        return -786429;
      context.value3 = value3;
      // The last check must accept a Java Object array, matching the cast in apply4.
      if (!(value4 instanceof Object[]))
        return -786428;
      context.value4 = value4;
      // proc and pc are set only after all four checks pass, so a partial match never looks
      // complete.
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 81:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 284:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 287:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 296:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    // Selectors not listed fall back to ModuleBody.match4.
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }
}
