/*
 * Builds an App Inventor form that logs in to a folder tree served over HTTP with Basic
 * authentication, lists its folders and files from the server's index pages, and downloads, opens
 * or shares a picked file. Setup has two phases: run queues globals, form properties, components
 * and event bindings, or applies them at once in the REPL; $define then replays those queues.
 * Procedures sit in globals named p$... and are reached by name through callProcedure. All
 * browsing state lives in g$... globals that each request's result handler reads back. Web1 serves
 * listings and downloads, and Web2 serves files fetched for opening.
 */
package valvadex.ai_mletsch80.HttpReadyNas;

import android.net.Uri;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The launcher form: a browser for a NAS share served over HTTP with Basic auth. It is set up the
 * way the about form is (see about.java). Screen1$frame routes each selector to a lambda here:
 * 16-29 give the globals' values, 30-78 the procedures (a 0-argument procedure has a REPL body, a
 * device body and a device thunk that returns the device body), 79 the form's properties, and
 * from 83 on each component has a REPL init thunk and a device init thunk, beside the handlers.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Set to this form by $define only after run has finished. run sets it back to null first.
   */
  public static Screen1 Screen1;
  /** One ModuleMethod per selector, indexed by selector, created in the constructor. */
  static final ModuleMethod[] methods = new ModuleMethod[297];
  /**
   * Each name must match the component's field exactly. $define stores every new component with
   * SlotSet.set$Mnfield$Ex under this name, and then looks it up again as a container or an event
   * source.
   */
  static final SimpleSymbol labelTitleSymbol = sym("LabelTitle");
  static final SimpleSymbol labelSubtitleSymbol = sym("LabelSubtitle");
  static final SimpleSymbol labelSpacerTopSymbol = sym("LabelSpacerTop");
  static final SimpleSymbol verticalArrangementSettingsSymbol = sym("VerticalArrangementSettings");
  static final SimpleSymbol labelSettingsSymbol = sym("LabelSettings");
  static final SimpleSymbol horizontalArrangementHostSymbol = sym("HorizontalArrangementHost");
  static final SimpleSymbol labelHostSymbol = sym("LabelHost");
  static final SimpleSymbol textBoxHostSymbol = sym("TextBoxHost");
  static final SimpleSymbol labelHostHintSymbol = sym("LabelHostHint");
  static final SimpleSymbol horizontalArrangementPortSymbol = sym("HorizontalArrangementPort");
  static final SimpleSymbol labelPortSymbol = sym("LabelPort");
  static final SimpleSymbol textBoxPortSymbol = sym("TextBoxPort");
  static final SimpleSymbol labelPortHintSymbol = sym("LabelPortHint");
  static final SimpleSymbol horizontalArrangementShareSymbol = sym("HorizontalArrangementShare");
  static final SimpleSymbol labelShareSymbol = sym("LabelShare");
  static final SimpleSymbol textBoxShareSymbol = sym("TextBoxShare");
  static final SimpleSymbol labelShareHintSymbol = sym("LabelShareHint");
  static final SimpleSymbol labelAccountSymbol = sym("LabelAccount");
  static final SimpleSymbol horizontalArrangementUserSymbol = sym("HorizontalArrangementUser");
  static final SimpleSymbol labelUserSymbol = sym("LabelUser");
  static final SimpleSymbol horizontalArrangementPasswordSymbol = sym("HorizontalArrangementPassword");
  static final SimpleSymbol labelPasswordSymbol = sym("LabelPassword");
  static final SimpleSymbol labelDownloadSymbol = sym("LabelDownload");
  static final SimpleSymbol horizontalArrangementDownloadSymbol = sym("HorizontalArrangementDownload");
  static final SimpleSymbol textBoxDownloadFolderSymbol = sym("TextBoxDownloadFolder");
  static final SimpleSymbol labelDownloadHintSymbol = sym("LabelDownloadHint");
  static final SimpleSymbol labelSpacerDownloadSymbol = sym("LabelSpacerDownload");
  static final SimpleSymbol buttonPick_a_folderSymbol = sym("ButtonPick_a_folder");
  static final SimpleSymbol textBoxUserSymbol = sym("TextBoxUser");
  static final SimpleSymbol passwordTextBoxPasswordSymbol = sym("PasswordTextBoxPassword");
  static final SimpleSymbol checkBoxPasswordSymbol = sym("CheckBoxPassword");
  static final SimpleSymbol labelSpacerNoteSymbol = sym("LabelSpacerNote");
  static final SimpleSymbol labelBase64NoteSymbol = sym("LabelBase64Note");
  static final SimpleSymbol labelSpacerSaveSymbol = sym("LabelSpacerSave");
  static final SimpleSymbol horizontalArrangementSaveSymbol = sym("HorizontalArrangementSave");
  static final SimpleSymbol labelSpacerSaveRowSymbol = sym("LabelSpacerSaveRow");
  static final SimpleSymbol buttonSaveSymbol = sym("ButtonSave");
  static final SimpleSymbol verticalArrangementBrowseSymbol = sym("VerticalArrangementBrowse");
  static final SimpleSymbol labelNasSymbol = sym("LabelNas");
  static final SimpleSymbol horizontalArrangementMenuSymbol = sym("HorizontalArrangementMenu");
  static final SimpleSymbol buttonAccountSettingsSymbol = sym("ButtonAccountSettings");
  static final SimpleSymbol labelSpacerMenuAboutSymbol = sym("LabelSpacerMenuAbout");
  static final SimpleSymbol buttonAboutSymbol = sym("ButtonAbout");
  static final SimpleSymbol labelSpacerMenuExitSymbol = sym("LabelSpacerMenuExit");
  static final SimpleSymbol buttonExitSymbol = sym("ButtonExit");
  static final SimpleSymbol labelFolderSymbol = sym("LabelFolder");
  static final SimpleSymbol listPicker2Symbol = sym("ListPicker2");
  static final SimpleSymbol labelStatusSymbol = sym("LabelStatus");
  static final SimpleSymbol labelSpacerListSymbol = sym("LabelSpacerList");
  static final SimpleSymbol listPicker1Symbol = sym("ListPicker1");
  static final SimpleSymbol verticalArrangementFileSymbol = sym("VerticalArrangementFile");
  static final SimpleSymbol labelSpacerFileTopSymbol = sym("LabelSpacerFileTop");
  static final SimpleSymbol labelFileCaptionSymbol = sym("LabelFileCaption");
  static final SimpleSymbol labelSelectedFileSymbol = sym("LabelSelectedFile");
  static final SimpleSymbol labelUrlCaptionSymbol = sym("LabelUrlCaption");
  static final SimpleSymbol labelUrlSymbol = sym("LabelUrl");
  static final SimpleSymbol labelSpacerUrlSymbol = sym("LabelSpacerUrl");
  static final SimpleSymbol labelActionsCaptionSymbol = sym("LabelActionsCaption");
  static final SimpleSymbol horizontalArrangementShareRowSymbol = sym("HorizontalArrangementShareRow");
  static final SimpleSymbol labelShareCaptionSymbol = sym("LabelShareCaption");
  static final SimpleSymbol labelShareRowHintSymbol = sym("LabelShareRowHint");
  static final SimpleSymbol horizontalArrangementDownloadRowSymbol = sym("HorizontalArrangementDownloadRow");
  static final SimpleSymbol labelDownloadCaptionSymbol = sym("LabelDownloadCaption");
  static final SimpleSymbol labelDownloadRowHintSymbol = sym("LabelDownloadRowHint");
  static final SimpleSymbol labelSpacerActionsSymbol = sym("LabelSpacerActions");
  static final SimpleSymbol verticalArrangementDownloadedSymbol = sym("VerticalArrangementDownloaded");
  static final SimpleSymbol labelSpacerDownloadedSymbol = sym("LabelSpacerDownloaded");
  static final SimpleSymbol labelDownloadedCaptionSymbol = sym("LabelDownloadedCaption");
  static final SimpleSymbol labelSpacerDownloadButtonSymbol = sym("LabelSpacerDownloadButton");
  static final SimpleSymbol labelSpacerShareButtonSymbol = sym("LabelSpacerShareButton");
  static final SimpleSymbol buttonShareUrlToThisFileSymbol = sym("ButtonShareUrlToThisFile");
  static final SimpleSymbol buttonDownloadFileSymbol = sym("ButtonDownloadFile");
  static final SimpleSymbol labelDownloadedSymbol = sym("LabelDownloaded");
  static final SimpleSymbol labelSpacerDownloadedRowSymbol = sym("LabelSpacerDownloadedRow");
  static final SimpleSymbol horizontalArrangementDownloadedRowSymbol = sym("HorizontalArrangementDownloadedRow");
  static final SimpleSymbol buttonOpenDownloadedFileSymbol = sym("ButtonOpenDownloadedFile");
  static final SimpleSymbol labelSpacerDownloadDirSymbol = sym("LabelSpacerDownloadDir");
  static final SimpleSymbol buttonOpen_download_dirSymbol = sym("ButtonOpen_download_dir");
  static final SimpleSymbol labelOpenAsCaptionSymbol = sym("LabelOpenAsCaption");
  static final SimpleSymbol labelOpenAsHintSymbol = sym("LabelOpenAsHint");
  static final SimpleSymbol horizontalArrangementOpenRowSymbol = sym("HorizontalArrangementOpenRow");
  static final SimpleSymbol buttonOpenTextSymbol = sym("ButtonOpenText");
  static final SimpleSymbol labelSpacerOpenImageSymbol = sym("LabelSpacerOpenImage");
  static final SimpleSymbol buttonOpenImageSymbol = sym("ButtonOpenImage");
  static final SimpleSymbol labelSpacerOpenAudioSymbol = sym("LabelSpacerOpenAudio");
  static final SimpleSymbol buttonOpen_AudioSymbol = sym("ButtonOpen_Audio");
  static final SimpleSymbol labelSpacerOpenVideoSymbol = sym("LabelSpacerOpenVideo");
  static final SimpleSymbol buttonOpen_VideoSymbol = sym("ButtonOpen_Video");
  static final SimpleSymbol labelSpacerBottomSymbol = sym("LabelSpacerBottom");
  static final SimpleSymbol tinyDB1Symbol = sym("TinyDB1");
  static final SimpleSymbol activityStarterOpenSymbol = sym("ActivityStarterOpen");
  static final SimpleSymbol web1Symbol = sym("Web1");
  static final SimpleSymbol clockbase64Symbol = sym("Clockbase64");
  static final SimpleSymbol web2Symbol = sym("Web2");
  static final SimpleSymbol notifier1Symbol = sym("Notifier1");
  static final SimpleSymbol activityStarterController_File_managersSymbol = sym("ActivityStarterController_File_managers");
  static final SimpleSymbol sharing1Symbol = sym("Sharing1");
  /**
   * Names under which the form's helper procedures are known to Scheme. Each one is attached to a
   * ModuleMethod in the constructor.
   */
  static final SimpleSymbol lookupHandlerSymbol = sym("lookup-handler");
  static final SimpleSymbol dispatchEventSymbol = sym("dispatchEvent");
  static final SimpleSymbol processExceptionSymbol = sym("process-exception");
  static final SimpleSymbol addToFormDoAfterCreationSymbol = sym("add-to-form-do-after-creation");
  static final SimpleSymbol addToGlobalVarsSymbol = sym("add-to-global-vars");
  static final SimpleSymbol addToComponentsSymbol = sym("add-to-components");
  static final SimpleSymbol addToEventsSymbol = sym("add-to-events");
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol = sym("add-to-global-var-environment");
  static final SimpleSymbol isBoundInFormEnvironmentSymbol = sym("is-bound-in-form-environment");
  static final SimpleSymbol lookupInFormEnvironmentSymbol = sym("lookup-in-form-environment");
  static final SimpleSymbol addToFormEnvironmentSymbol = sym("add-to-form-environment");
  static final SimpleSymbol androidLogFormSymbol = sym("android-log-form");
  /**
   * Bound as a global by $define, with the wrapper at selector 14 as its value thunk.
   */
  static final SimpleSymbol theNullValueSymbol = sym("*the-null-value*");
  static final SimpleSymbol replSymbol = sym("repl");
  static final SimpleSymbol getMessageSymbol = sym("getMessage");
  static final SimpleSymbol screen1Symbol = sym("Screen1");
  /**
   * Coercion types. set passes one to the runtime for the value it sets; call uses anyTypeSymbol
   * for every argument.
   */
  static final SimpleSymbol textTypeSymbol = sym("text");
  static final SimpleSymbol numberTypeSymbol = sym("number");
  static final SimpleSymbol booleanTypeSymbol = sym("boolean");
  static final SimpleSymbol listTypeSymbol = sym("list");
  static final SimpleSymbol anyTypeSymbol = sym("any");
  /**
   * Full class names of the component types. $define passes each one to Invoke.make together with
   * the container object, which builds the component inside that container.
   */
  static final FString labelType = type("Label");
  static final FString buttonType = type("Button");
  static final FString textBoxType = type("TextBox");
  static final FString passwordTextBoxType = type("PasswordTextBox");
  static final FString checkBoxType = type("CheckBox");
  static final FString listPickerType = type("ListPicker");
  static final FString verticalArrangementType = type("VerticalArrangement");
  static final FString horizontalArrangementType = type("HorizontalArrangement");
  static final FString tinyDBType = type("TinyDB");
  static final FString activityStarterType = type("ActivityStarter");
  static final FString webType = type("Web");
  static final FString clockType = type("Clock");
  static final FString notifierType = type("Notifier");
  static final FString sharingType = type("Sharing");
  /**
   * Property, method and event names. They are passed to the runtime as symbols, so their spelling
   * must match the component API exactly.
   */
  static final SimpleSymbol titleSymbol = sym("Title");
  static final SimpleSymbol backgroundColorSymbol = sym("BackgroundColor");
  static final SimpleSymbol screenOrientationSymbol = sym("ScreenOrientation");
  static final SimpleSymbol textSymbol = sym("Text");
  static final SimpleSymbol fontSizeSymbol = sym("FontSize");
  static final SimpleSymbol fontBoldSymbol = sym("FontBold");
  static final SimpleSymbol widthSymbol = sym("Width");
  static final SimpleSymbol heightSymbol = sym("Height");
  static final SimpleSymbol visibleSymbol = sym("Visible");
  static final SimpleSymbol hintSymbol = sym("Hint");
  static final SimpleSymbol numbersOnlySymbol = sym("NumbersOnly");
  static final SimpleSymbol passwordVisibleSymbol = sym("PasswordVisible");
  static final SimpleSymbol checkedSymbol = sym("Checked");
  static final SimpleSymbol elementsFromStringSymbol = sym("ElementsFromString");
  static final SimpleSymbol selectionIndexSymbol = sym("SelectionIndex");
  static final SimpleSymbol namespaceSymbol = sym("Namespace");
  static final SimpleSymbol actionSymbol = sym("Action");
  static final SimpleSymbol dataUriSymbol = sym("DataUri");
  static final SimpleSymbol dataTypeSymbol = sym("DataType");
  static final SimpleSymbol resultUriSymbol = sym("ResultUri");
  static final SimpleSymbol urlSymbol = sym("Url");
  static final SimpleSymbol requestHeadersSymbol = sym("RequestHeaders");
  static final SimpleSymbol saveResponseSymbol = sym("SaveResponse");
  static final SimpleSymbol responseFileNameSymbol = sym("ResponseFileName");
  static final SimpleSymbol timeoutSymbol = sym("Timeout");
  static final SimpleSymbol timerEnabledSymbol = sym("TimerEnabled");
  static final SimpleSymbol timerIntervalSymbol = sym("TimerInterval");
  static final SimpleSymbol getValueSymbol = sym("GetValue");
  static final SimpleSymbol storeValueSymbol = sym("StoreValue");
  static final SimpleSymbol startActivitySymbol = sym("StartActivity");
  static final SimpleSymbol webGetSymbol = sym("Get");
  static final SimpleSymbol uriDecodeSymbol = sym("UriDecode");
  static final SimpleSymbol showAlertSymbol = sym("ShowAlert");
  static final SimpleSymbol showChooseDialogSymbol = sym("ShowChooseDialog");
  static final SimpleSymbol showTextDialogSymbol = sym("ShowTextDialog");
  static final SimpleSymbol shareMessageSymbol = sym("ShareMessage");
  static final SimpleSymbol clickSymbol = sym("Click");
  static final SimpleSymbol changedSymbol = sym("Changed");
  static final SimpleSymbol afterPickingSymbol = sym("AfterPicking");
  static final SimpleSymbol backPressedSymbol = sym("BackPressed");
  static final SimpleSymbol errorOccurredSymbol = sym("ErrorOccurred");
  static final SimpleSymbol initializeSymbol = sym("Initialize");
  static final SimpleSymbol gotFileSymbol = sym("GotFile");
  static final SimpleSymbol gotTextSymbol = sym("GotText");
  static final SimpleSymbol timerSymbol = sym("Timer");
  static final SimpleSymbol afterChoosingSymbol = sym("AfterChoosing");
  static final SimpleSymbol afterTextInputSymbol = sym("AfterTextInput");
  static final SimpleSymbol afterActivitySymbol = sym("AfterActivity");
  /**
   * g$folder is the path below the share. It is empty at the root and otherwise ends in /, and it
   * is built from raw links, so it stays URL-encoded. g$file is a raw file link from the current
   * listing. g$auth holds the whole Authorization value.
   */
  static final SimpleSymbol gHostSymbol = sym("g$host");
  static final SimpleSymbol gPortSymbol = sym("g$port");
  static final SimpleSymbol gShareSymbol = sym("g$share");
  static final SimpleSymbol gUsernameSymbol = sym("g$username");
  static final SimpleSymbol gPasswordSymbol = sym("g$password");
  static final SimpleSymbol gAuthSymbol = sym("g$auth");
  static final SimpleSymbol gFolderSymbol = sym("g$folder");
  static final SimpleSymbol gLinksSymbol = sym("g$links");
  static final SimpleSymbol gFoldersSymbol = sym("g$folders");
  static final SimpleSymbol gFilesSymbol = sym("g$files");
  static final SimpleSymbol gFileSymbol = sym("g$file");
  static final SimpleSymbol gDownloadedSymbol = sym("g$downloaded");
  static final SimpleSymbol gOpenTypeSymbol = sym("g$openType");
  static final SimpleSymbol gPickingFolderSymbol = sym("g$pickingFolder");
  /**
   * callProcedure looks these globals up at every call, so a procedure rebound in the REPL takes
   * effect on its next use.
   */
  static final SimpleSymbol pLoadSettingsSymbol = sym("p$loadSettings");
  static final SimpleSymbol pSaveSettingsSymbol = sym("p$saveSettings");
  static final SimpleSymbol pShowSettingsSymbol = sym("p$showSettings");
  static final SimpleSymbol pShowBrowserSymbol = sym("p$showBrowser");
  static final SimpleSymbol pFolderUrlSymbol = sym("p$folderUrl");
  static final SimpleSymbol pFileUrlSymbol = sym("p$fileUrl");
  static final SimpleSymbol pAuthHeadersSymbol = sym("p$authHeaders");
  static final SimpleSymbol pLoadFolderSymbol = sym("p$loadFolder");
  static final SimpleSymbol pBase64Symbol = sym("p$base64");
  static final SimpleSymbol pOpenAsSymbol = sym("p$openAs");
  static final SimpleSymbol pGoUpSymbol = sym("p$goUp");
  static final SimpleSymbol pShowListingSymbol = sym("p$showListing");
  static final SimpleSymbol pClearFileSymbol = sym("p$clearFile");
  static final SimpleSymbol pFileChosenSymbol = sym("p$fileChosen");
  static final SimpleSymbol pDownloadedChosenSymbol = sym("p$downloadedChosen");
  static final SimpleSymbol pAskExitSymbol = sym("p$askExit");
  static final SimpleSymbol pLoginSymbol = sym("p$login");
  static final SimpleSymbol getSymbol = sym("get");
  static final SimpleSymbol showSymbol = sym("show");
  static final SimpleSymbol makeTextSymbol = sym("makeText");
  /**
   * processException calls makeText on this class through a static invoke to build the REPL toast.
   */
  static final Class toastClass = android.widget.Toast.class;
  /**
   * These thread-local values are read only in processException's REPL branch, where they frame
   * the message written to output.
   */
  static final Location openBracketLocation = ThreadLocation.getInstance(sym("*open-bracket*"), null);
  static final Location blockIdIndicatorLocation = ThreadLocation.getInstance(sym("*block-id-indicator*"), null);
  static final Location returnTagEnderLocation = ThreadLocation.getInstance(sym("*return-tag-ender*"), null);
  static final Location failureLocation = ThreadLocation.getInstance(sym("*failure*"), null);
  static final Location resultIndicatorLocation = ThreadLocation.getInstance(sym("*result-indicator*"), null);
  static final Location closeBracketLocation = ThreadLocation.getInstance(sym("*close-bracket*"), null);
  /** Each setting kept in TinyDB1 that has a global: its tag, global, text box and default. */
  static final Object[][] settings = {
      {"host", gHostSymbol, textBoxHostSymbol, ""},
      {"port", gPortSymbol, textBoxPortSymbol, "80"},
      {"share", gShareSymbol, textBoxShareSymbol, ""},
      {"username", gUsernameSymbol, textBoxUserSymbol, ""},
      {"password", gPasswordSymbol, passwordTextBoxPasswordSymbol, ""}};

  public Boolean $Stdebug$Mnform$St;
  /**
   * Filled only by $define through SlotSet. Until components are created, each field is null. The
   * lambdas reach components through symbols, not through these fields.
   */
  public Label LabelTitle;
  public Label LabelSubtitle;
  public Label LabelSpacerTop;
  public VerticalArrangement VerticalArrangementSettings;
  public Label LabelSettings;
  public HorizontalArrangement HorizontalArrangementHost;
  public Label LabelHost;
  public TextBox TextBoxHost;
  public Label LabelHostHint;
  public HorizontalArrangement HorizontalArrangementPort;
  public Label LabelPort;
  public TextBox TextBoxPort;
  public Label LabelPortHint;
  public HorizontalArrangement HorizontalArrangementShare;
  public Label LabelShare;
  public TextBox TextBoxShare;
  public Label LabelShareHint;
  public Label LabelAccount;
  public HorizontalArrangement HorizontalArrangementUser;
  public Label LabelUser;
  public HorizontalArrangement HorizontalArrangementPassword;
  public Label LabelPassword;
  public Label LabelDownload;
  public HorizontalArrangement HorizontalArrangementDownload;
  public TextBox TextBoxDownloadFolder;
  public Label LabelDownloadHint;
  public Label LabelSpacerDownload;
  public Button ButtonPick_a_folder;
  public TextBox TextBoxUser;
  public PasswordTextBox PasswordTextBoxPassword;
  public CheckBox CheckBoxPassword;
  public Label LabelSpacerNote;
  public Label LabelBase64Note;
  public Label LabelSpacerSave;
  public HorizontalArrangement HorizontalArrangementSave;
  public Label LabelSpacerSaveRow;
  public Button ButtonSave;
  public VerticalArrangement VerticalArrangementBrowse;
  public Label LabelNas;
  public HorizontalArrangement HorizontalArrangementMenu;
  public Button ButtonAccountSettings;
  public Label LabelSpacerMenuAbout;
  public Button ButtonAbout;
  public Label LabelSpacerMenuExit;
  public Button ButtonExit;
  public Label LabelFolder;
  public ListPicker ListPicker2;
  public Label LabelStatus;
  public Label LabelSpacerList;
  public ListPicker ListPicker1;
  public VerticalArrangement VerticalArrangementFile;
  public Label LabelSpacerFileTop;
  public Label LabelFileCaption;
  public Label LabelSelectedFile;
  public Label LabelUrlCaption;
  public Label LabelUrl;
  public Label LabelSpacerUrl;
  public Label LabelActionsCaption;
  public HorizontalArrangement HorizontalArrangementShareRow;
  public Label LabelShareCaption;
  public Label LabelShareRowHint;
  public HorizontalArrangement HorizontalArrangementDownloadRow;
  public Label LabelDownloadCaption;
  public Label LabelDownloadRowHint;
  public Label LabelSpacerActions;
  public VerticalArrangement VerticalArrangementDownloaded;
  public Label LabelSpacerDownloaded;
  public Label LabelDownloadedCaption;
  public Label LabelSpacerDownloadButton;
  public Label LabelSpacerShareButton;
  public Button ButtonShareUrlToThisFile;
  public Button ButtonDownloadFile;
  public Label LabelDownloaded;
  public Label LabelSpacerDownloadedRow;
  public HorizontalArrangement HorizontalArrangementDownloadedRow;
  public Button ButtonOpenDownloadedFile;
  public Label LabelSpacerDownloadDir;
  public Button ButtonOpen_download_dir;
  public Label LabelOpenAsCaption;
  public Label LabelOpenAsHint;
  public HorizontalArrangement HorizontalArrangementOpenRow;
  public Button ButtonOpenText;
  public Label LabelSpacerOpenImage;
  public Button ButtonOpenImage;
  public Label LabelSpacerOpenAudio;
  public Button ButtonOpen_Audio;
  public Label LabelSpacerOpenVideo;
  public Button ButtonOpen_Video;
  public Label LabelSpacerBottom;
  public TinyDB TinyDB1;
  public ActivityStarter ActivityStarterOpen;
  public Web Web1;
  public Clock Clockbase64;
  public Web Web2;
  public Notifier Notifier1;
  public ActivityStarter ActivityStarterController_File_managers;
  public Sharing Sharing1;
  /**
   * Holds the form under Screen1, the repl flag, every component by name and every handler under
   * Component$Event. dispatchEvent and lookupHandler read their answers from here.
   */
  public Environment form$Mnenvironment;
  /**
   * The globals' values live here, apart from the component bindings. It is made in run under the
   * form's name followed by -global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * These four queues grow by cons, so each lists its newest entry first. $define reverses them to
   * replay the entries in declaration order.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Wrappers with selectors 1 to 13, plus 15, that let Scheme code call the form's helper methods.
   * Selector 15 is shared with the methods table, and the others sit outside it.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;

  private static SimpleSymbol sym(String name) {
    // readResolve returns the symbol registered for this name. Symbols made here and those made by
    // the runtime then compare equal by identity.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  private static FString type(String component) {
    // Example: Label gives com.google.appinventor.components.runtime.Label, the name Invoke.make
    // loads.
    return new FString("com.google.appinventor.components.runtime." + component);
  }

  /**
   * Does nothing with the message. Callers still build their formatted text before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Putting a symbol that is already bound replaces its value. A later component or handler with
   * the same name therefore hides the earlier one.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment,
      object));
    form$Mnenvironment.put(symbol, object);
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Falls back to the default when run has not yet made the environment or the symbol is unbound.
   * A symbol bound to FALSE cannot be told apart from an unbound one when the default is FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object object) {
    boolean useDefault = form$Mnenvironment == null || !form$Mnenvironment.isBound(symbol);
    return useDefault ? object : form$Mnenvironment.get(symbol);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // Has no null check, unlike the lookup above. It needs run to have created the environment
    // before any event arrives.
    return form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol,
      global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(symbol, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Adds a (component . event) pair. $define later takes car and cdr as the two names to
    // register.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object component, Object componentName,
      Object initThunk) {
    // Stores a four-item list of container, type, name and init thunk. $define reads them back
    // with car, cadr, caddr and cadddr. The init thunk is FALSE when a component has none.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, initThunk),
      components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object varName, Object valueThunk) {
    // Stores a two-item list of a name and a thunk. $define applies the thunk and stores the
    // result, not the thunk itself.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object object) {
    // Holds Promises. $define forces them after the globals and before any component exists.
    form$Mndo$Mnafter$Mncreation = lists.cons(object, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports the throwable to ReplApplication first. It then either toasts and echoes the error in
   * the REPL, or shows a blocking alert whose button ends the application.
   */
  public void processException(Object object) {
    try {
      ReplApplication.reportError((Throwable) object);
      // run binds repl to FALSE. Outside the REPL this test therefore falls to the alert branch
      // unless something rebinds the flag.
      if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
        if (toastAllowed()) {
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass,
              makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol)), 5}), showSymbol));
          // Nine parts are joined and written out: the open bracket, the word Problem, the
          // block-id indicator, block id 0, the tag ender, the failure marker, the result
          // indicator, the throwable's message and the close bracket. The output is then flushed.
          Object[] parts = new Object[9];
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), getSymbol));
          parts[1] = "Problem";
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), getSymbol));
          parts[3] = "0";
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), getSymbol));
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), getSymbol));
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), getSymbol));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol));
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), getSymbol));
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(object, getMessageSymbol));
        // A YailRuntimeError supplies its own error type as the title. Any other throwable gets
        // Runtime Error. A null message is passed on as null.
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ((object instanceof YailRuntimeError) ? ((YailRuntimeError) object).getErrorType() : "Runtime Error"), "End Application");
      }
    } catch (Throwable undeclared) {
      // rethrow never returns. The throw keyword only satisfies the compiler, while the original
      // throwable escapes unchanged, whether or not it is checked.
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // A component name missing from the form environment is unregistered, so the dispatcher stops
    // sending this event to the form at all.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Only the exact object bound under the name is served. Another component that happens to
      // carry the same name gets false.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event's arguments become a Scheme list. For example, Web1's GotText handler
          // receives url, responseCode, responseType and responseContent as four arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }

    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // The full name joins component and event. For example, Web1 and GotText give Web1$GotText,
    // the symbol under which event() bound the handler. An unbound name yields FALSE.
    String eventSymbolStr = EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), ((eventName == null) ? null : eventName.toString()));
    SimpleSymbol eventSymbol = misc.string$To$Symbol(eventSymbolStr);
    return lookupInFormEnvironment(eventSymbol);
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run is reported but does not stop setup. The steps below then work with
        // whatever the queues hold at that point.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      addToFormEnvironment(screen1Symbol, this);
      Object rest = events$Mnto$Mnregister;
      // Registers every queued pair for delegation. The pairs are taken newest first, which does
      // not matter for registration.
      while (rest != LList.Empty) {
        Pair eventPair = (Pair) rest;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameStr = ((componentName == null) ? null : componentName.toString());
        Object eventName = lists.cdr.apply1(eventInfo);
        String eventNameStr = ((eventName == null) ? null : eventName.toString());
        EventDispatcher.registerEventForDelegation(this, componentNameStr, eventNameStr);
        rest = eventPair.getCdr();
      }

      try {
        // Added after every define, so after the reverse it is the last global evaluated.
        addToGlobalVars(theNullValueSymbol, methods[14]);
        // Reversing restores declaration order. A value thunk can therefore read any global
        // declared before it, but none declared after it.
        rest = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (rest != LList.Empty) {
          Pair globalVarPair = (Pair) rest;
          Object varInfo = globalVarPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object valueThunk = lists.cadr.apply1(varInfo);
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
          rest = globalVarPair.getCdr();
        }

        // Forces the form-property Promise and any other queued thunks, in queue order.
        rest = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (rest != LList.Empty) {
          Pair thunkPair = (Pair) rest;
          Object thunk = thunkPair.getCar();
          misc.force(thunk);
          rest = thunkPair.getCdr();
        }

        // Creation follows declaration order, so every container is already bound when its
        // children are built. Screen1 itself was bound above. Within a container, children appear
        // in this creation order.
        LList reversedComponents = lists.reverse(components$Mnto$Mncreate);
        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object container = lists.car.apply1(componentInfo);
          // A container that is not bound yet would come back as FALSE. That is why each
          // component() call in run must come after the call that creates its container.
          Object containerObj = lookupInFormEnvironment((Symbol) container);

          Object newComponent = Invoke.make.apply2(componentType, containerObj);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
          addToFormEnvironment((Symbol) componentName, newComponent);
          rest = compPair.getCdr();
        }

        // Init thunks run in a second pass, so a thunk may touch any component, including ones
        // declared after its own.
        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Selector 0 in component() becomes FALSE here, for example for Notifier1, which keeps
          // its default properties.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = compPair.getCdr();
        }

        // Third pass: each component's Initialize runs only after every component has its designed
        // properties.
        rest = reversedComponents;
        while (rest != LList.Empty) {
          Pair compPair = (Pair) rest;
          Object componentInfo = compPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = compPair.getCdr();
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds the frame that dispatches every selector, then one wrapper per selector. The form
   * helpers are named; the lambdas and handlers are anonymous.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, processExceptionSymbol, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, lookupHandlerSymbol, 8194);
    $define = new ModuleMethod(frame, 15, "$define", 0);
    // Selectors 14 to 296 get wrappers, and 15 reuses $define. The first list holds the
    // one-argument entries, such as p$base64, p$openAs and AfterChoosing. The second holds the
    // four-argument handlers ErrorOccurred and the three Web results. Every other entry takes no
    // arguments.
    for (int selector = 14; selector < methods.length; selector++) {
      int arity = Arrays.asList(54, 56, 285, 286, 291, 292, 293).contains(selector) ? 4097
          : Arrays.asList(81, 284, 287, 296).contains(selector) ? 16388 : 0;
      methods[selector] = selector == 15 ? $define : new ModuleMethod(frame, selector, null, arity);
    }
  }

  static Object lambda2() {
    return null;
  }

  static Object set(Symbol component, Symbol property, Object value, Symbol type) throws Throwable {
    // Coerces the value to the given type before setting it. For example, text and number values
    // reach Text and Width through that coercion.
    return runtime.setAndCoerceProperty$Ex(component, property, value, type);
  }

  static Object get(Symbol component, Symbol property) throws Throwable {
    // Reads a component property through the runtime by symbol, not through the Java fields.
    return runtime.getProperty$1(component, property);
  }

  /** Calls a component's method with the arguments as they are. */
  static Object call(Symbol component, Symbol method, Object... args) throws Throwable {
    Object[] types = new Object[args.length];
    Arrays.fill(types, anyTypeSymbol);
    // Every argument is typed any, so TinyDB tags, dialog texts and defaults reach the component
    // unchanged.
    return runtime.callComponentMethod(component, method, LList.makeList(args, 0), LList.makeList(types, 0));
  }

  static Object global(Symbol name) throws Throwable {
    // Returns FALSE for an unbound name. The code checks g$pickingFolder against FALSE for exactly
    // that reason.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(name, Boolean.FALSE);
  }

  static Object setGlobal(Symbol name, Object value) throws Throwable {
    // Binds or rebinds in the current form's global environment. That works only after the handler
    // has called runtime.setThisForm.
    return runtime.addGlobalVarToCurrentFormEnvironment(name, value);
  }

  /** Calls the procedure that the global of that name holds. */
  static Object callProcedure(Symbol name, Object... args) throws Throwable {
    // The arguments become a list, so a zero-argument procedure receives the empty list.
    return Scheme.apply.apply2(global(name), LList.makeList(args, 0));
  }

  static String text(Object value) {
    // null becomes the empty string and everything else goes through toString. This is what lets
    // the emptiness checks on globals work on any value.
    return value == null ? "" : value.toString();
  }

  static Object alert(Object message) throws Throwable {
    // Notifier1 shows the text as a short message. Control returns at once, so code after an alert
    // keeps running.
    return call(notifier1Symbol, showAlertSymbol, text(message));
  }

  static String decode(Object text) throws Throwable {
    // Percent-decodes through Web1's UriDecode; for example, a%20b.txt becomes a b.txt. Decoded
    // names are only shown, while URLs keep the raw links.
    return text(call(web1Symbol, uriDecodeSymbol, text(text)));
  }

  static LList append(Object list, Object item) {
    // Copies the list into an ArrayList, adds the item and builds a new LList. The global is
    // rebound to the result, and the old list is left as it was.
    ArrayList<Object> items = new ArrayList<>((LList) list);
    items.add(item);
    return LList.makeList(items.toArray(), 0);
  }

  /** The download folder box as an absolute path: a relative name is on external storage. */
  static String downloadFolderPath() throws Throwable {
    String folder = text(get(textBoxDownloadFolderSymbol, textSymbol));
    // A path starting with / is kept as it is. Any other name goes under external storage, so
    // Download becomes that storage's path followed by /Download.
    return folder.startsWith("/") ? folder
        : android.os.Environment.getExternalStorageDirectory().getPath() + "/" + folder;
  }

  /** Starts a file manager on the download folder for that action and data type. */
  static Object askFileManager(String action, String dataType) throws Throwable {
    set(activityStarterController_File_managersSymbol, actionSymbol, action, textTypeSymbol);
    set(activityStarterController_File_managersSymbol, dataTypeSymbol, dataType, textTypeSymbol);
    set(activityStarterController_File_managersSymbol, dataUriSymbol, "file://" + downloadFolderPath(), textTypeSymbol);
    // The answer arrives in ActivityStarterController_File_managers$AfterActivity. That handler
    // tells the two uses apart only by g$pickingFolder, so each caller sets the flag before
    // calling here.
    return call(activityStarterController_File_managersSymbol, startActivitySymbol);
  }

  /**
   * Value thunks for the globals on device. Each returns the same initial value that define binds
   * directly in the REPL.
   */
  static Object lambda4() {
    return "";
  }

  static Object lambda5() {
    return "80";
  }

  static Object lambda6() {
    return "";
  }

  static Object lambda7() {
    return "";
  }

  static Object lambda3() {
    return "";
  }

  static Object lambda10() {
    return "";
  }

  static Object lambda11() {
    return "";
  }

  static Object lambda12() {
    return LList.Empty;
  }

  static Object lambda13() {
    return LList.Empty;
  }

  static Object lambda9() {
    return LList.Empty;
  }

  static Object lambda8() {
    return "";
  }

  static Object lambda14() {
    return "";
  }

  static Object lambda16() {
    return "";
  }

  static Object lambda15() {
    return Boolean.FALSE;
  }

  /** p$loadSettings: TinyDB1 into the globals and the text boxes. */
  static Object lambda17() throws Throwable {
    // For each row it reads TinyDB1 under the tag, falling back to the row's default. It stores
    // the value in the global and then copies the global into the text box. For example, a fresh
    // install gets port 80 and empty host, share and account.
    for (Object[] setting : settings) {
      setGlobal((Symbol) setting[1], call(tinyDB1Symbol, getValueSymbol, setting[0], setting[3]));
      set((Symbol) setting[2], textSymbol, global((Symbol) setting[1]), textTypeSymbol);
    }
    // The download folder has no global. It goes straight from TinyDB's folder tag into its text
    // box, with Download as the default.
    return set(textBoxDownloadFolderSymbol, textSymbol, call(tinyDB1Symbol, getValueSymbol, "folder", "Download"),
        textTypeSymbol);
  }

  static Object lambda19() throws Throwable {
    // One of the two bodies registered for p$loadSettings. Both delegate to lambda17, so a change
    // there affects the REPL and the device alike.
    return lambda17();
  }

  static Object lambda18() {
    return methods[31];
  }

  /** p$saveSettings: the text boxes into the globals and TinyDB1. */
  static Object lambda20() throws Throwable {
    // The reverse of p$loadSettings: each text box feeds its global, and the global is stored
    // under the row's tag. Empty fields are stored as empty strings.
    for (Object[] setting : settings) {
      setGlobal((Symbol) setting[1], get((Symbol) setting[2], textSymbol));
      call(tinyDB1Symbol, storeValueSymbol, setting[0], global((Symbol) setting[1]));
    }
    // Stored separately, just as loadSettings reads it separately, under the folder tag.
    return call(tinyDB1Symbol, storeValueSymbol, "folder", get(textBoxDownloadFolderSymbol, textSymbol));
  }

  static Object lambda22() throws Throwable {
    return lambda20();
  }

  static Object lambda21() {
    return methods[34];
  }

  /** p$showSettings. */
  static Object lambda23() throws Throwable {
    set(verticalArrangementSettingsSymbol, visibleSymbol, Boolean.TRUE, booleanTypeSymbol);
    // The two panels are kept exclusive. Showing the settings hides the browser, and p$showBrowser
    // does the opposite.
    return set(verticalArrangementBrowseSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object lambda24() throws Throwable {
    return lambda23();
  }

  static Object lambda26() {
    return methods[37];
  }

  /** p$showBrowser. */
  static Object lambda25() throws Throwable {
    set(verticalArrangementSettingsSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    set(verticalArrangementBrowseSymbol, visibleSymbol, Boolean.TRUE, booleanTypeSymbol);
    // Heads the browser with host, port and share; for example, box, 80 and media give
    // box:80/media.
    return set(labelNasSymbol, textSymbol, text(global(gHostSymbol)) + ":" + global(gPortSymbol) + "/"
        + global(gShareSymbol), textTypeSymbol);
  }

  static Object lambda27() throws Throwable {
    return lambda25();
  }

  static Object lambda28() {
    return methods[40];
  }

  /** p$folderUrl. */
  static Object lambda30() throws Throwable {
    return "http://" + global(gHostSymbol) + ":" + global(gPortSymbol) + "/" + global(gShareSymbol) + "/"
        + global(gFolderSymbol);
  }

  static Object lambda31() throws Throwable {
    return lambda30();
  }

  static Object lambda32() {
    return methods[43];
  }

  /** p$fileUrl. */
  static Object lambda29() throws Throwable {
    return text(callProcedure(pFolderUrlSymbol)) + global(gFileSymbol);
  }

  static Object lambda35() throws Throwable {
    return lambda29();
  }

  static Object lambda36() {
    return methods[46];
  }

  /** p$authHeaders: one Authorization header, none without a username. */
  static Object lambda37() throws Throwable {
    // An empty username sends no header at all, even when a password is saved.
    if (text(global(gUsernameSymbol)).isEmpty()) {
      return LList.Empty;
    }
    // RequestHeaders takes a list of two-item lists, so this is a list holding one Authorization
    // pair.
    return LList.makeList(new Object[] {LList.list2("Authorization", global(gAuthSymbol))}, 0);
  }

  static Object lambda34() throws Throwable {
    return lambda37();
  }

  static Object lambda33() {
    return methods[49];
  }

  /** p$loadFolder: Web1 gets the folder's index page. */
  static Object lambda38() throws Throwable {
    // SaveResponse is reset to false here because downloads turn it on. With false, Web1 answers
    // in GotText, which parses the listing.
    Object url = callProcedure(pFolderUrlSymbol);
    set(web1Symbol, urlSymbol, url, textTypeSymbol);
    set(web1Symbol, requestHeadersSymbol, callProcedure(pAuthHeadersSymbol), listTypeSymbol);
    set(web1Symbol, saveResponseSymbol, Boolean.FALSE, booleanTypeSymbol);
    set(labelStatusSymbol, textSymbol, "Loading " + url, textTypeSymbol);
    return call(web1Symbol, webGetSymbol);
  }

  static Object lambda39() throws Throwable {
    return lambda38();
  }

  static Object lambda40() {
    return methods[52];
  }

  /** p$base64: the standard encoding of the text's UTF-8 bytes. */
  static Object lambda42(Object text) {
    // Standard Base64 with padding over the UTF-8 bytes; for example, u:p encodes to dTpw.
    return Base64.getEncoder().encodeToString(text(text).getBytes(StandardCharsets.UTF_8));
  }

  static Object lambda41() {
    return methods[54];
  }

  /** p$openAs: Web2 fetches the picked file, to be opened as that MIME type. */
  static Object lambda45(Object type) throws Throwable {
    // p$fileChosen has already alerted when it returns FALSE, so nothing is fetched.
    if (callProcedure(pFileChosenSymbol) == Boolean.FALSE) {
      return Boolean.FALSE;
    }
    // Stored before the request because Web2$GotFile reads the MIME type from this global when the
    // file arrives.
    setGlobal(gOpenTypeSymbol, type);
    set(web2Symbol, urlSymbol, callProcedure(pFileUrlSymbol), textTypeSymbol);
    set(web2Symbol, requestHeadersSymbol, callProcedure(pAuthHeadersSymbol), listTypeSymbol);
    set(labelStatusSymbol, textSymbol, "Fetching " + decode(global(gFileSymbol)), textTypeSymbol);
    // Web2 saves responses, a setting made at creation, so the answer comes back in Web2$GotFile
    // with a local file name.
    return call(web2Symbol, webGetSymbol);
  }

  static Object lambda44() {
    return methods[56];
  }

  /** p$goUp: drops the last part of g$folder and loads the parent. */
  static Object lambda43() throws Throwable {
    String folder = text(global(gFolderSymbol));
    // The search starts before the trailing slash. For example, a/b/ finds the / at index 1 and
    // keeps a/, while a/ finds none and keeps the empty root.
    setGlobal(gFolderSymbol, folder.substring(0, folder.lastIndexOf('/', folder.length() - 2) + 1));
    // The picked file belongs to the folder being left, so it is cleared before the parent loads.
    callProcedure(pClearFileSymbol);
    return callProcedure(pLoadFolderSymbol);
  }

  static Object lambda46() throws Throwable {
    return lambda43();
  }

  static Object lambda47() {
    return methods[59];
  }

  /** p$showListing: the folder, the pickers' elements by decoded name, and the counts. */
  static Object lambda48() throws Throwable {
    set(labelFolderSymbol, textSymbol, "/" + decode(global(gFolderSymbol)), textTypeSymbol);
    // Both casts need the globals to hold lists. Web1$GotText resets them to lists before filling
    // them.
    LList folders = (LList) global(gFoldersSymbol);
    LList files = (LList) global(gFilesSymbol);
    set(listPicker2Symbol, elementsFromStringSymbol, decodedNames(folders), textTypeSymbol);
    set(listPicker1Symbol, elementsFromStringSymbol, decodedNames(files), textTypeSymbol);
    // Example: two folders and five files read 2 folders, 5 files.
    return set(labelStatusSymbol, textSymbol, folders.size() + " folders, " + files.size() + " files", textTypeSymbol);
  }

  static String decodedNames(LList links) throws Throwable {
    StringBuilder names = new StringBuilder();
    for (Object link : links) {
      // Joins the decoded names with commas; for example, a%20b and c give a b,c, the form
      // ElementsFromString splits on.
      names.append(names.length() > 0 ? "," : "").append(decode(link));
    }
    return names.toString();
  }

  static Object lambda49() throws Throwable {
    return lambda48();
  }

  static Object lambda50() {
    return methods[62];
  }

  /** p$clearFile: no picked file, file panel hidden. */
  static Object lambda51() throws Throwable {
    // Emptying g$file makes p$fileChosen refuse every file action until another file is picked.
    setGlobal(gFileSymbol, "");
    return set(verticalArrangementFileSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object lambda52() throws Throwable {
    return lambda51();
  }

  static Object lambda54() {
    return methods[65];
  }

  /** p$fileChosen. */
  static Object lambda53() throws Throwable {
    // Returns FALSE after alerting, so callers only compare against FALSE and add no message of
    // their own.
    if (text(global(gFileSymbol)).isEmpty()) {
      alert("Pick a file first");
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  static Object lambda55() throws Throwable {
    return lambda53();
  }

  static Object lambda57() {
    return methods[68];
  }

  /** p$downloadedChosen. */
  static Object lambda56() throws Throwable {
    // Same check for the downloaded file. g$downloaded is set only by a finished download or by a
    // file chosen from the download folder.
    if (text(global(gDownloadedSymbol)).isEmpty()) {
      alert("Download a file first");
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  static Object lambda58() throws Throwable {
    return lambda56();
  }

  static Object lambda60() {
    return methods[71];
  }

  /** p$askExit. */
  static Object lambda59() throws Throwable {
    // Passes message, title, two button texts and FALSE, so the dialog has no cancel button. The
    // choice arrives in Notifier1$AfterChoosing.
    return call(notifier1Symbol, showChooseDialogSymbol, "exit?", "HTTP ReadyNAS", "Yes", "No", Boolean.FALSE);
  }

  static Object lambda61() throws Throwable {
    return lambda59();
  }

  static Object lambda63() {
    return methods[74];
  }

  /** p$login: the Basic auth value, then the share's root in the browser. */
  static Object lambda62() throws Throwable {
    // Joins username and password with a colon and Base64-encodes the result. For example, u and p
    // give Basic dTpw. Empty fields still produce a value, but p$authHeaders sends it only when a
    // username exists.
    setGlobal(gAuthSymbol, "Basic " + callProcedure(pBase64Symbol, text(global(gUsernameSymbol)) + ":"
        + global(gPasswordSymbol)));
    // Every login starts at the share's root with no file picked, showing the browser before the
    // listing request goes out.
    setGlobal(gFolderSymbol, "");
    callProcedure(pClearFileSymbol);
    callProcedure(pShowBrowserSymbol);
    return callProcedure(pLoadFolderSymbol);
  }

  static Object lambda64() throws Throwable {
    return lambda62();
  }

  static Object lambda65() {
    return methods[77];
  }

  /**
   * The form's own properties. They are applied at once in the REPL; on device they are queued as
   * a Promise for $define.
   */
  static Object lambda66() throws Throwable {
    set(screen1Symbol, backgroundColorSymbol, IntNum.make(new int[] {-1, 0}), numberTypeSymbol);
    set(screen1Symbol, screenOrientationSymbol, "unspecified", textTypeSymbol);
    return set(screen1Symbol, titleSymbol, "HTTP ReadyNAS", textTypeSymbol);
  }

  public Object Screen1$BackPressed() throws Throwable {
    // Each handler first makes this form current, so global, setGlobal, get and set resolve
    // against its environments.
    runtime.setThisForm();
    // At the root, where the folder is empty, Back asks whether to exit; anywhere else it goes up
    // one folder.
    return callProcedure(text(global(gFolderSymbol)).isEmpty() ? pAskExitSymbol : pGoUpSymbol);
  }

  public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
      throws Throwable {
    runtime.setThisForm();
    // The message is alerted and also kept in the status line with its error number, for example
    // Error 1101: followed by the message text.
    alert(message);
    return set(labelStatusSymbol, textSymbol, "Error " + errorNumber + ": " + message, textTypeSymbol);
  }

  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Settings are loaded first. An empty host or share opens the settings panel, while port and
    // account may stay at their defaults.
    callProcedure(pLoadSettingsSymbol);
    if (text(global(gHostSymbol)).isEmpty() || text(global(gShareSymbol)).isEmpty()) {
      return callProcedure(pShowSettingsSymbol);
    }
    // Login is deferred to Clockbase64's first tick instead of running here.
    return set(clockbase64Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  public Object Clockbase64$Timer() throws Throwable {
    runtime.setThisForm();
    set(clockbase64Symbol, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
    return callProcedure(pLoginSymbol);
  }

  public Object ButtonPick_a_folder$Click() throws Throwable {
    runtime.setThisForm();
    // Marks the file manager's answer as a folder for the shared AfterActivity handler.
    setGlobal(gPickingFolderSymbol, Boolean.TRUE);
    // Asks a file manager to pick a directory, starting at the download folder, with no data type.
    return askFileManager("org.openintents.action.PICK_DIRECTORY", "");
  }

  public Object ActivityStarterController_File_managers$AfterActivity(Object result) throws Throwable {
    runtime.setThisForm();
    // Both file-manager uses land here, and g$pickingFolder tells them apart. Picking a folder
    // keeps only the URI's path, while picking a file keeps the whole URI.
    Object resultUri = get(activityStarterController_File_managersSymbol, resultUriSymbol);
    if (global(gPickingFolderSymbol) != Boolean.FALSE) {
      return set(textBoxDownloadFolderSymbol, textSymbol, Uri.parse(text(resultUri)).getPath(), textTypeSymbol);
    }
    setGlobal(gDownloadedSymbol, resultUri);
    return set(labelDownloadedSymbol, textSymbol, resultUri, textTypeSymbol);
  }

  public Object CheckBoxPassword$Changed() throws Throwable {
    runtime.setThisForm();
    // The password stays hidden unless the box is checked. The checkbox starts unchecked.
    return set(passwordTextBoxPasswordSymbol, passwordVisibleSymbol, get(checkBoxPasswordSymbol, checkedSymbol),
        booleanTypeSymbol);
  }

  public Object ButtonSave$Click() throws Throwable {
    runtime.setThisForm();
    // Host, port and share are required here, and the account fields are not checked. Saving
    // stores whatever the boxes hold, then starts the one-shot clock that logs in.
    if (text(get(textBoxHostSymbol, textSymbol)).isEmpty() || text(get(textBoxPortSymbol, textSymbol)).isEmpty()
        || text(get(textBoxShareSymbol, textSymbol)).isEmpty()) {
      return alert("Fill in the NAS address, the port and the share");
    }
    callProcedure(pSaveSettingsSymbol);
    return set(clockbase64Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  public Object ButtonAccountSettings$Click() throws Throwable {
    runtime.setThisForm();
    return callProcedure(pShowSettingsSymbol);
  }

  public Object ButtonAbout$Click() throws Throwable {
    runtime.setThisForm();
    // Opens the form named about. This form stays underneath it.
    return runtime.openAnotherScreen("about");
  }

  public Object ButtonExit$Click() throws Throwable {
    runtime.setThisForm();
    return callProcedure(pAskExitSymbol);
  }

  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    runtime.setThisForm();
    // Only Yes closes the application. The dialog has no cancel button, so No is the other answer,
    // and it returns an empty value.
    return "Yes".equals(text(choice)) ? runtime.closeApplication() : Values.empty;
  }

  public Object ListPicker2$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // SelectionIndex counts from 1 while LList.get counts from 0. The first folder shown, index 1,
    // is therefore element 0.
    int index = ((Number) get(listPicker2Symbol, selectionIndexSymbol)).intValue();
    Object link = ((LList) global(gFoldersSymbol)).get(index - 1);
    // The raw link is used, not the decoded name. For example, folder music/ and link a%20b give
    // music/a%20b/, and the URL stays encoded.
    setGlobal(gFolderSymbol, text(global(gFolderSymbol)) + link + "/");
    callProcedure(pClearFileSymbol);
    return callProcedure(pLoadFolderSymbol);
  }

  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    int index = ((Number) get(listPicker1Symbol, selectionIndexSymbol)).intValue();
    // The raw link becomes g$file. The label shows it decoded and the URL label shows the raw file
    // URL, then the file panel opens.
    setGlobal(gFileSymbol, ((LList) global(gFilesSymbol)).get(index - 1));
    set(labelSelectedFileSymbol, textSymbol, decode(global(gFileSymbol)), textTypeSymbol);
    set(labelUrlSymbol, textSymbol, callProcedure(pFileUrlSymbol), textTypeSymbol);
    return set(verticalArrangementFileSymbol, visibleSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  public Object ButtonShareUrlToThisFile$Click() throws Throwable {
    runtime.setThisForm();
    if (callProcedure(pFileChosenSymbol) == Boolean.FALSE) {
      return Values.empty;
    }
    // Sends the file URL as text to an app chosen by the user. The URL carries no credentials.
    return call(sharing1Symbol, shareMessageSymbol, text(callProcedure(pFileUrlSymbol)));
  }

  public Object ButtonDownloadFile$Click() throws Throwable {
    runtime.setThisForm();
    if (callProcedure(pFileChosenSymbol) == Boolean.FALSE) {
      return Values.empty;
    }
    // The dialog can be cancelled, shown by the TRUE. It names the decoded file so the user knows
    // what an empty answer keeps. The answer arrives in Notifier1$AfterTextInput.
    return call(notifier1Symbol, showTextDialogSymbol, "Save as (leave empty to keep the name "
        + decode(global(gFileSymbol)) + ")", "Download", Boolean.TRUE);
  }

  public Object Notifier1$AfterTextInput(Object name) throws Throwable {
    runtime.setThisForm();
    // An empty answer keeps the decoded name; for example, a%20b.txt is saved as a b.txt.
    String saveAs = text(name).isEmpty() ? decode(global(gFileSymbol)) : text(name);
    // ResponseFileName is the folder box's text, then /, then the name. For example, Download and
    // a b.txt give Download/a b.txt.
    String folder = text(get(textBoxDownloadFolderSymbol, textSymbol));
    set(web1Symbol, saveResponseSymbol, Boolean.TRUE, booleanTypeSymbol);
    set(web1Symbol, responseFileNameSymbol, folder + "/" + saveAs, textTypeSymbol);
    set(web1Symbol, urlSymbol, callProcedure(pFileUrlSymbol), textTypeSymbol);
    set(web1Symbol, requestHeadersSymbol, callProcedure(pAuthHeadersSymbol), listTypeSymbol);
    set(labelStatusSymbol, textSymbol, "Downloading " + saveAs, textTypeSymbol);
    // SaveResponse stays true until the next p$loadFolder resets it. This download therefore
    // answers in Web1$GotFile.
    return call(web1Symbol, webGetSymbol);
  }

  /** The second operand of Web1$GotFile's and: a file is still picked. */
  static Object lambda251() throws Throwable {
    // A file is still picked only when g$file is not empty. Web1$GotFile runs this only after a
    // 200.
    return text(global(gFileSymbol)).isEmpty() ? Boolean.FALSE : Boolean.TRUE;
  }

  public Object Web1$GotFile(Object url, Object responseCode, Object responseType, Object fileName)
      throws Throwable {
    runtime.setThisForm();
    // With && the picked-file check runs only after a 200. A success whose file was cleared
    // meanwhile falls through to the NAS answered message.
    if (((Number) responseCode).intValue() == 200 && Scheme.applyToArgs.apply1(methods[283]) != Boolean.FALSE) {
      setGlobal(gDownloadedSymbol, fileName);
      set(labelDownloadedSymbol, textSymbol, fileName, textTypeSymbol);
      set(labelStatusSymbol, textSymbol, "Saved " + fileName, textTypeSymbol);
      return alert("Saved " + fileName);
    }
    return alert("The NAS answered " + responseCode);
  }

  /** Adds the link that starts the piece of the index page after an <a href=". */
  static Object lambda252(Object piece) throws Throwable {
    // Keeps the text up to the first double quote; for example, doc.txt">doc</a> gives doc.txt. A
    // piece with no quote is kept whole.
    String rest = text(piece);
    int end = rest.indexOf('"');
    return setGlobal(gLinksSymbol, append(global(gLinksSymbol), end < 0 ? rest : rest.substring(0, end)));
  }

  /** Sorts a link: sort links, absolute links and the parent are skipped. */
  static Object lambda253(Object link) throws Throwable {
    String name = text(link);
    // Skips query links starting with ?, absolute links, the parent ../ and empty links. Each of
    // these returns without changing any list.
    if (name.startsWith("?") || name.startsWith("/") || name.equals("../") || name.isEmpty()) {
      return Values.empty;
    }
    // A trailing slash marks a folder, which is stored without it; music/ becomes music. Anything
    // else is a file.
    if (name.endsWith("/")) {
      return setGlobal(gFoldersSymbol, append(global(gFoldersSymbol), name.substring(0, name.length() - 1)));
    }
    return setGlobal(gFilesSymbol, append(global(gFilesSymbol), name));
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.setThisForm();
    // Only Web1's listing requests answer here, because they turn SaveResponse off.
    int code = ((Number) responseCode).intValue();
    if (code == 200) {
      // The links are rebuilt from scratch for every page, so no link from a previous folder
      // survives.
      setGlobal(gLinksSymbol, LList.Empty);
      // Splits on <a href=" and starts the list at index 1, which drops the text before the first
      // link. For example, x<a href="a/">a</a> gives one piece, a/">a</a>. The -1 limit keeps
      // trailing empty pieces.
      runtime.yailForEach(methods[285], LList.makeList(text(responseContent).split("<a href=\"", -1), 1));
      // Both lists are emptied only after the first pass, just before the second pass sorts
      // g$links into them.
      setGlobal(gFoldersSymbol, LList.Empty);
      setGlobal(gFilesSymbol, LList.Empty);
      runtime.yailForEach(methods[286], global(gLinksSymbol));
      return callProcedure(pShowListingSymbol);
    }
    // A 401 alerts and returns to the settings so the account can be corrected. Any other status
    // shows the code in both the status line and an alert.
    if (code == 401) {
      alert("Wrong username or password");
      return callProcedure(pShowSettingsSymbol);
    }
    set(labelStatusSymbol, textSymbol, "The NAS answered " + code, textTypeSymbol);
    return alert("The NAS answered " + code);
  }

  public Object ButtonOpenDownloadedFile$Click() throws Throwable {
    runtime.setThisForm();
    if (callProcedure(pDownloadedChosenSymbol) == Boolean.FALSE) {
      return Values.empty;
    }
    String downloaded = text(global(gDownloadedSymbol));
    set(activityStarterOpenSymbol, dataTypeSymbol, "", textTypeSymbol);
    set(activityStarterOpenSymbol, dataUriSymbol, downloaded.startsWith("/") ? "file://" + downloaded : downloaded,
        textTypeSymbol);
    return call(activityStarterOpenSymbol, startActivitySymbol);
  }

  public Object ButtonOpen_download_dir$Click() throws Throwable {
    runtime.setThisForm();
    // The flag goes to FALSE so AfterActivity stores the returned URI as the downloaded file.
    setGlobal(gPickingFolderSymbol, Boolean.FALSE);
    return askFileManager("android.intent.action.GET_CONTENT", "*/*");
  }

  public Object ButtonOpenText$Click() throws Throwable {
    runtime.setThisForm();
    // The four open buttons differ only in the MIME type they pass. p$openAs does the file check.
    return callProcedure(pOpenAsSymbol, "text/plain");
  }

  public Object ButtonOpenImage$Click() throws Throwable {
    runtime.setThisForm();
    return callProcedure(pOpenAsSymbol, "image/*");
  }

  public Object ButtonOpen_Audio$Click() throws Throwable {
    runtime.setThisForm();
    return callProcedure(pOpenAsSymbol, "audio/*");
  }

  public Object ButtonOpen_Video$Click() throws Throwable {
    runtime.setThisForm();
    return callProcedure(pOpenAsSymbol, "video/*");
  }

  public Object Web2$GotFile(Object url, Object responseCode, Object responseType, Object fileName)
      throws Throwable {
    runtime.setThisForm();
    // Any status other than 200 is alerted, and nothing is opened.
    if (((Number) responseCode).intValue() != 200) {
      return alert("The NAS answered " + responseCode);
    }
    set(activityStarterOpenSymbol, dataUriSymbol, "file://" + fileName, textTypeSymbol);
    set(activityStarterOpenSymbol, dataTypeSymbol, global(gOpenTypeSymbol), textTypeSymbol);
    set(labelStatusSymbol, textSymbol, "Opening " + decode(global(gFileSymbol)), textTypeSymbol);
    return call(activityStarterOpenSymbol, startActivitySymbol);
  }

  static Object lambda67() throws Throwable {
    // lambda67 runs lambda68, which sets LabelTitle's designed text and size. The component pairs
    // below follow the same shape: one thunk calls the other, which sets the properties.
    return lambda68();
  }

  static Object lambda68() throws Throwable {
    set(labelTitleSymbol, textSymbol, "HTTP ReadyNAS", textTypeSymbol);
    return set(labelTitleSymbol, fontSizeSymbol, IntNum.make(22), numberTypeSymbol);
  }

  static Object lambda69() throws Throwable {
    return lambda70();
  }

  static Object lambda70() throws Throwable {
    return set(labelSubtitleSymbol, textSymbol, "Browse and download the files of your NAS share", textTypeSymbol);
  }

  static Object lambda71() throws Throwable {
    return lambda72();
  }

  static Object lambda72() throws Throwable {
    return set(labelSpacerTopSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda73() throws Throwable {
    return lambda74();
  }

  static Object lambda74() throws Throwable {
    set(verticalArrangementSettingsSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    // The settings panel starts hidden. Only p$showSettings shows it, called from Initialize, a
    // 401 or the Account settings button.
    return set(verticalArrangementSettingsSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda75() throws Throwable {
    return lambda76();
  }

  static Object lambda76() throws Throwable {
    set(labelSettingsSymbol, textSymbol, "NAS settings", textTypeSymbol);
    return set(labelSettingsSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda77() throws Throwable {
    return lambda78();
  }

  static Object lambda78() throws Throwable {
    return set(horizontalArrangementHostSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda79() throws Throwable {
    return lambda80();
  }

  static Object lambda80() throws Throwable {
    set(labelHostSymbol, textSymbol, "NAS address", textTypeSymbol);
    return set(labelHostSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda81() throws Throwable {
    return lambda82();
  }

  static Object lambda82() throws Throwable {
    set(textBoxHostSymbol, hintSymbol, "name or address", textTypeSymbol);
    return set(textBoxHostSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda83() throws Throwable {
    return lambda84();
  }

  static Object lambda84() throws Throwable {
    set(labelHostHintSymbol, textSymbol, "The NAS's name or address on your network", textTypeSymbol);
    return set(labelHostHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda85() throws Throwable {
    return lambda86();
  }

  static Object lambda86() throws Throwable {
    return set(horizontalArrangementPortSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda87() throws Throwable {
    return lambda88();
  }

  static Object lambda88() throws Throwable {
    set(labelPortSymbol, textSymbol, "HTTP port", textTypeSymbol);
    return set(labelPortSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda89() throws Throwable {
    return lambda90();
  }

  static Object lambda90() throws Throwable {
    set(textBoxPortSymbol, numbersOnlySymbol, Boolean.TRUE, booleanTypeSymbol);
    return set(textBoxPortSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda91() throws Throwable {
    return lambda92();
  }

  static Object lambda92() throws Throwable {
    set(labelPortHintSymbol, textSymbol, "80 unless the NAS's web server uses another port", textTypeSymbol);
    return set(labelPortHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda93() throws Throwable {
    return lambda94();
  }

  static Object lambda94() throws Throwable {
    return set(horizontalArrangementShareSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda95() throws Throwable {
    return lambda96();
  }

  static Object lambda96() throws Throwable {
    set(labelShareSymbol, textSymbol, "Share", textTypeSymbol);
    return set(labelShareSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda97() throws Throwable {
    return lambda98();
  }

  static Object lambda98() throws Throwable {
    set(textBoxShareSymbol, hintSymbol, "share name", textTypeSymbol);
    return set(textBoxShareSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda99() throws Throwable {
    return lambda100();
  }

  static Object lambda100() throws Throwable {
    set(labelShareHintSymbol, textSymbol, "The share's name as it stands in its address", textTypeSymbol);
    return set(labelShareHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda101() throws Throwable {
    return lambda102();
  }

  static Object lambda102() throws Throwable {
    set(labelAccountSymbol, textSymbol, "Account", textTypeSymbol);
    return set(labelAccountSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda103() throws Throwable {
    return lambda104();
  }

  static Object lambda104() throws Throwable {
    return set(horizontalArrangementUserSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda105() throws Throwable {
    return lambda106();
  }

  static Object lambda106() throws Throwable {
    set(labelUserSymbol, textSymbol, "Username", textTypeSymbol);
    return set(labelUserSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda107() throws Throwable {
    return lambda108();
  }

  static Object lambda108() throws Throwable {
    return set(horizontalArrangementPasswordSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda109() throws Throwable {
    return lambda110();
  }

  static Object lambda110() throws Throwable {
    set(labelPasswordSymbol, textSymbol, "Password", textTypeSymbol);
    return set(labelPasswordSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda111() throws Throwable {
    return lambda112();
  }

  static Object lambda112() throws Throwable {
    set(labelDownloadSymbol, textSymbol, "Download folder", textTypeSymbol);
    return set(labelDownloadSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda113() throws Throwable {
    return lambda114();
  }

  static Object lambda114() throws Throwable {
    return set(horizontalArrangementDownloadSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda115() throws Throwable {
    return lambda116();
  }

  static Object lambda116() throws Throwable {
    set(textBoxDownloadFolderSymbol, hintSymbol, "Download", textTypeSymbol);
    // The hint Download matches the default that p$loadSettings uses when TinyDB holds no folder.
    return set(textBoxDownloadFolderSymbol, widthSymbol, IntNum.make(220), numberTypeSymbol);
  }

  static Object lambda117() throws Throwable {
    return lambda118();
  }

  static Object lambda118() throws Throwable {
    set(labelDownloadHintSymbol, textSymbol, "A folder name without a leading / is on the device's storage", textTypeSymbol);
    return set(labelDownloadHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda119() throws Throwable {
    return lambda120();
  }

  static Object lambda120() throws Throwable {
    return set(labelSpacerDownloadSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda121() throws Throwable {
    return lambda122();
  }

  static Object lambda122() throws Throwable {
    return set(buttonPick_a_folderSymbol, textSymbol, "Pick a folder", textTypeSymbol);
  }

  static Object lambda123() throws Throwable {
    return lambda124();
  }

  static Object lambda124() throws Throwable {
    set(textBoxUserSymbol, hintSymbol, "username", textTypeSymbol);
    return set(textBoxUserSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda125() throws Throwable {
    return lambda126();
  }

  static Object lambda126() throws Throwable {
    set(passwordTextBoxPasswordSymbol, hintSymbol, "password", textTypeSymbol);
    return set(passwordTextBoxPasswordSymbol, widthSymbol, IntNum.make(150), numberTypeSymbol);
  }

  static Object lambda127() throws Throwable {
    return lambda128();
  }

  static Object lambda128() throws Throwable {
    return set(checkBoxPasswordSymbol, textSymbol, "Show password", textTypeSymbol);
  }

  static Object lambda129() throws Throwable {
    return lambda130();
  }

  static Object lambda130() throws Throwable {
    return set(labelSpacerNoteSymbol, heightSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda131() throws Throwable {
    return lambda132();
  }

  static Object lambda132() throws Throwable {
    set(labelBase64NoteSymbol, textSymbol, "The username and password travel to the NAS as base64, which anyone on the network can read.", textTypeSymbol);
    return set(labelBase64NoteSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda133() throws Throwable {
    return lambda134();
  }

  static Object lambda134() throws Throwable {
    return set(labelSpacerSaveSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda135() throws Throwable {
    return lambda136();
  }

  static Object lambda136() throws Throwable {
    return set(horizontalArrangementSaveSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda137() throws Throwable {
    return lambda138();
  }

  static Object lambda138() throws Throwable {
    return set(labelSpacerSaveRowSymbol, widthSymbol, IntNum.make(110), numberTypeSymbol);
  }

  static Object lambda139() throws Throwable {
    return lambda140();
  }

  static Object lambda140() throws Throwable {
    return set(buttonSaveSymbol, textSymbol, "Save and log in", textTypeSymbol);
  }

  static Object lambda141() throws Throwable {
    return lambda142();
  }

  static Object lambda142() throws Throwable {
    set(verticalArrangementBrowseSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return set(verticalArrangementBrowseSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda143() throws Throwable {
    return lambda144();
  }

  static Object lambda144() throws Throwable {
    return set(labelNasSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda145() throws Throwable {
    return lambda146();
  }

  static Object lambda146() throws Throwable {
    return set(horizontalArrangementMenuSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda147() throws Throwable {
    return lambda148();
  }

  static Object lambda148() throws Throwable {
    return set(buttonAccountSettingsSymbol, textSymbol, "Account settings", textTypeSymbol);
  }

  static Object lambda149() throws Throwable {
    return lambda150();
  }

  static Object lambda150() throws Throwable {
    return set(labelSpacerMenuAboutSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda151() throws Throwable {
    return lambda152();
  }

  static Object lambda152() throws Throwable {
    return set(buttonAboutSymbol, textSymbol, "About", textTypeSymbol);
  }

  static Object lambda153() throws Throwable {
    return lambda154();
  }

  static Object lambda154() throws Throwable {
    return set(labelSpacerMenuExitSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda155() throws Throwable {
    return lambda156();
  }

  static Object lambda156() throws Throwable {
    return set(buttonExitSymbol, textSymbol, "Exit", textTypeSymbol);
  }

  static Object lambda157() throws Throwable {
    return lambda158();
  }

  static Object lambda158() throws Throwable {
    return set(labelFolderSymbol, fontSizeSymbol, IntNum.make(16), numberTypeSymbol);
  }

  static Object lambda159() throws Throwable {
    return lambda160();
  }

  static Object lambda160() throws Throwable {
    set(listPicker2Symbol, textSymbol, "Open a folder", textTypeSymbol);
    return set(listPicker2Symbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda161() throws Throwable {
    return lambda162();
  }

  static Object lambda162() throws Throwable {
    return set(labelStatusSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda163() throws Throwable {
    return lambda164();
  }

  static Object lambda164() throws Throwable {
    return set(labelSpacerListSymbol, heightSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda165() throws Throwable {
    return lambda166();
  }

  static Object lambda166() throws Throwable {
    set(listPicker1Symbol, textSymbol, "Pick a file", textTypeSymbol);
    return set(listPicker1Symbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda167() throws Throwable {
    return lambda168();
  }

  static Object lambda168() throws Throwable {
    set(verticalArrangementFileSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return set(verticalArrangementFileSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda169() throws Throwable {
    return lambda170();
  }

  static Object lambda170() throws Throwable {
    return set(labelSpacerFileTopSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda171() throws Throwable {
    return lambda172();
  }

  static Object lambda172() throws Throwable {
    set(labelFileCaptionSymbol, textSymbol, "Picked file", textTypeSymbol);
    return set(labelFileCaptionSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda173() throws Throwable {
    return lambda174();
  }

  static Object lambda174() throws Throwable {
    return set(labelSelectedFileSymbol, fontSizeSymbol, IntNum.make(16), numberTypeSymbol);
  }

  static Object lambda175() throws Throwable {
    return lambda176();
  }

  static Object lambda176() throws Throwable {
    set(labelUrlCaptionSymbol, textSymbol, "Its address", textTypeSymbol);
    return set(labelUrlCaptionSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda177() throws Throwable {
    return lambda178();
  }

  static Object lambda178() throws Throwable {
    return set(labelUrlSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda179() throws Throwable {
    return lambda180();
  }

  static Object lambda180() throws Throwable {
    return set(labelSpacerUrlSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda181() throws Throwable {
    return lambda182();
  }

  static Object lambda182() throws Throwable {
    set(labelActionsCaptionSymbol, textSymbol, "What to do with it", textTypeSymbol);
    return set(labelActionsCaptionSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda183() throws Throwable {
    return lambda184();
  }

  static Object lambda184() throws Throwable {
    return set(horizontalArrangementShareRowSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda185() throws Throwable {
    return lambda186();
  }

  static Object lambda186() throws Throwable {
    set(labelShareCaptionSymbol, textSymbol, "Send its address to an app", textTypeSymbol);
    return set(labelShareCaptionSymbol, widthSymbol, IntNum.make(200), numberTypeSymbol);
  }

  static Object lambda187() throws Throwable {
    return lambda188();
  }

  static Object lambda188() throws Throwable {
    set(labelShareRowHintSymbol, textSymbol, "It works where the NAS can be reached", textTypeSymbol);
    return set(labelShareRowHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda189() throws Throwable {
    return lambda190();
  }

  static Object lambda190() throws Throwable {
    return set(horizontalArrangementDownloadRowSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda191() throws Throwable {
    return lambda192();
  }

  static Object lambda192() throws Throwable {
    set(labelDownloadCaptionSymbol, textSymbol, "Save it in the download folder", textTypeSymbol);
    return set(labelDownloadCaptionSymbol, widthSymbol, IntNum.make(200), numberTypeSymbol);
  }

  static Object lambda193() throws Throwable {
    return lambda194();
  }

  static Object lambda194() throws Throwable {
    set(labelDownloadRowHintSymbol, textSymbol, "You may change the name it is saved under", textTypeSymbol);
    return set(labelDownloadRowHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda195() throws Throwable {
    return lambda196();
  }

  static Object lambda196() throws Throwable {
    return set(labelSpacerActionsSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda197() throws Throwable {
    return lambda198();
  }

  static Object lambda198() throws Throwable {
    return set(verticalArrangementDownloadedSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda199() throws Throwable {
    return lambda200();
  }

  static Object lambda200() throws Throwable {
    return set(labelSpacerDownloadedSymbol, heightSymbol, IntNum.make(10), numberTypeSymbol);
  }

  static Object lambda201() throws Throwable {
    return lambda202();
  }

  static Object lambda202() throws Throwable {
    set(labelDownloadedCaptionSymbol, textSymbol, "Downloaded file", textTypeSymbol);
    return set(labelDownloadedCaptionSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda203() throws Throwable {
    return lambda204();
  }

  static Object lambda204() throws Throwable {
    return set(labelSpacerDownloadButtonSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda205() throws Throwable {
    return lambda206();
  }

  static Object lambda206() throws Throwable {
    return set(labelSpacerShareButtonSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda207() throws Throwable {
    return lambda208();
  }

  static Object lambda208() throws Throwable {
    return set(buttonShareUrlToThisFileSymbol, textSymbol, "Share URL", textTypeSymbol);
  }

  static Object lambda209() throws Throwable {
    return lambda210();
  }

  static Object lambda210() throws Throwable {
    return set(buttonDownloadFileSymbol, textSymbol, "Download", textTypeSymbol);
  }

  static Object lambda211() throws Throwable {
    return lambda212();
  }

  static Object lambda212() throws Throwable {
    // Only the label says nothing was downloaded. g$downloaded starts empty, and that emptiness is
    // what p$downloadedChosen checks.
    return set(labelDownloadedSymbol, textSymbol, "Nothing downloaded yet", textTypeSymbol);
  }

  static Object lambda213() throws Throwable {
    return lambda214();
  }

  static Object lambda214() throws Throwable {
    return set(labelSpacerDownloadedRowSymbol, heightSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda215() throws Throwable {
    return lambda216();
  }

  static Object lambda216() throws Throwable {
    return set(horizontalArrangementDownloadedRowSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda217() throws Throwable {
    return lambda218();
  }

  static Object lambda218() throws Throwable {
    return set(buttonOpenDownloadedFileSymbol, textSymbol, "Open downloaded file", textTypeSymbol);
  }

  static Object lambda219() throws Throwable {
    return lambda220();
  }

  static Object lambda220() throws Throwable {
    return set(labelSpacerDownloadDirSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda221() throws Throwable {
    return lambda222();
  }

  static Object lambda222() throws Throwable {
    return set(buttonOpen_download_dirSymbol, textSymbol, "Open download folder", textTypeSymbol);
  }

  static Object lambda223() throws Throwable {
    return lambda224();
  }

  static Object lambda224() throws Throwable {
    set(labelOpenAsCaptionSymbol, textSymbol, "Open from the NAS as", textTypeSymbol);
    return set(labelOpenAsCaptionSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object lambda225() throws Throwable {
    return lambda226();
  }

  static Object lambda226() throws Throwable {
    set(labelOpenAsHintSymbol, textSymbol, "The file is fetched to this device first", textTypeSymbol);
    return set(labelOpenAsHintSymbol, fontSizeSymbol, IntNum.make(12), numberTypeSymbol);
  }

  static Object lambda227() throws Throwable {
    return lambda228();
  }

  static Object lambda228() throws Throwable {
    return set(horizontalArrangementOpenRowSymbol, widthSymbol, IntNum.make(-2), numberTypeSymbol);
  }

  static Object lambda229() throws Throwable {
    return lambda230();
  }

  static Object lambda230() throws Throwable {
    return set(buttonOpenTextSymbol, textSymbol, "Text", textTypeSymbol);
  }

  static Object lambda231() throws Throwable {
    return lambda232();
  }

  static Object lambda232() throws Throwable {
    return set(labelSpacerOpenImageSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda233() throws Throwable {
    return lambda234();
  }

  static Object lambda234() throws Throwable {
    return set(buttonOpenImageSymbol, textSymbol, "Image", textTypeSymbol);
  }

  static Object lambda235() throws Throwable {
    return lambda236();
  }

  static Object lambda236() throws Throwable {
    return set(labelSpacerOpenAudioSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda237() throws Throwable {
    return lambda238();
  }

  static Object lambda238() throws Throwable {
    return set(buttonOpen_AudioSymbol, textSymbol, "Audio", textTypeSymbol);
  }

  static Object lambda239() throws Throwable {
    return lambda240();
  }

  static Object lambda240() throws Throwable {
    return set(labelSpacerOpenVideoSymbol, widthSymbol, IntNum.make(5), numberTypeSymbol);
  }

  static Object lambda241() throws Throwable {
    return lambda242();
  }

  static Object lambda242() throws Throwable {
    return set(buttonOpen_VideoSymbol, textSymbol, "Video", textTypeSymbol);
  }

  static Object lambda243() throws Throwable {
    return lambda244();
  }

  static Object lambda244() throws Throwable {
    return set(labelSpacerBottomSymbol, heightSymbol, IntNum.make(20), numberTypeSymbol);
  }

  static Object lambda245() throws Throwable {
    return lambda246();
  }

  static Object lambda246() throws Throwable {
    // Every setting tag and the folder tag are stored in this TinyDB namespace.
    return set(tinyDB1Symbol, namespaceSymbol, "HttpReadyNas", textTypeSymbol);
  }

  static Object lambda247() throws Throwable {
    return lambda248();
  }

  static Object lambda248() throws Throwable {
    // The open action is set once here. Both open handlers change only DataUri and DataType.
    return set(activityStarterOpenSymbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
  }

  static Object lambda249() throws Throwable {
    return lambda250();
  }

  static Object lambda250() throws Throwable {
    // Timeout is in milliseconds, so Web1 waits 15 seconds for listings and downloads. Web2 gets
    // the same value.
    return set(web1Symbol, timeoutSymbol, IntNum.make(15000), numberTypeSymbol);
  }

  static Object lambda254() throws Throwable {
    return lambda255();
  }

  static Object lambda255() throws Throwable {
    set(clockbase64Symbol, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
    // The clock starts disabled. Once enabled it ticks after 100 ms, and its handler disables it
    // again.
    return set(clockbase64Symbol, timerIntervalSymbol, IntNum.make(100), numberTypeSymbol);
  }

  static Object lambda256() throws Throwable {
    return lambda257();
  }

  static Object lambda257() throws Throwable {
    set(web2Symbol, saveResponseSymbol, Boolean.TRUE, booleanTypeSymbol);
    // SaveResponse is set true at creation and never changed afterwards, so every Web2 answer
    // comes as a file to GotFile.
    return set(web2Symbol, timeoutSymbol, IntNum.make(15000), numberTypeSymbol);
  }

  private static boolean inRepl() {
    // Reads the runtime's REPL flag, which run's setup helpers consult on every call.
    return runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
  }

  /** Creates the component now in the REPL, else queues it; selector 0 means no init thunk. */
  private void component(Symbol container, FString type, Symbol name, int replThunk) throws Throwable {
    if (inRepl()) {
      // In the REPL the component is built at once with its REPL thunk, the selector given here.
      // On device the queued thunk is the next selector; for example, LabelTitle's 83 queues 84.
      runtime.addComponentWithinRepl(container, type, name, replThunk == 0 ? Boolean.FALSE : methods[replThunk]);
    } else {
      addToComponents(container, type, name, replThunk == 0 ? Boolean.FALSE : methods[replThunk + 1]);
    }
  }

  /** Binds the handler under Component$Event and registers the event, at once in the REPL. */
  private void event(Symbol component, Symbol event, int handler) throws Throwable {
    // Builds the Component$Event name that lookupHandler searches for; for example, ButtonSave and
    // Click give ButtonSave$Click.
    SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(component.toString(),
        event.toString()));
    if (inRepl()) {
      // In the REPL the handler is bound and registered at once against the runtime's current
      // form. On device the registration waits for $define.
      runtime.addToCurrentFormEnvironment(handlerName, methods[handler]);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          component.toString(), event.toString());
    } else {
      addToFormEnvironment(handlerName, methods[handler]);
      addToEvents(component, event);
    }
  }

  /** Binds a global at once in the REPL, else queues the thunk that gives its value on device. */
  private void define(Symbol name, Object replValue, int deviceThunk) throws Throwable {
    if (inRepl()) {
      // In the REPL the value is bound now. For a procedure that value is its REPL body, while on
      // device the queued thunk returns the device body when $define runs it.
      runtime.addGlobalVarToCurrentFormEnvironment(name, replValue);
    } else {
      addToGlobalVars(name, methods[deviceThunk]);
    }
  }

  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer $result = ctx.consumer;
    // Output is discarded while the body runs. runCleanup then deals with any failure and the
    // saved consumer.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(ctx, failure, $result);
  }

  public final void run(CallContext $ctx) throws Throwable {
    // Loads and runs the runtime module before anything here uses its helpers.
    Object module = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable) module;
    } catch (ClassCastException cce) {
      throw new WrongType(cce, "java.lang.Runnable.run()", 1, module);
    }
    runtimeModule.run();

    // Fresh environments and empty queues on every run. Screen1 is cleared until $define assigns
    // it.
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1Symbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Bound before any define, so lookups of repl on device find FALSE.
    addToFormEnvironment(replSymbol, Boolean.FALSE);

    // The globals in the order their value thunks must run on device. The numbers are the device
    // thunk selectors 16 to 29.
    define(gHostSymbol, "", 16);
    define(gPortSymbol, "80", 17);
    define(gShareSymbol, "", 18);
    define(gUsernameSymbol, "", 19);
    define(gPasswordSymbol, "", 20);
    define(gAuthSymbol, "", 21);
    define(gFolderSymbol, "", 22);
    define(gLinksSymbol, LList.Empty, 23);
    define(gFoldersSymbol, LList.Empty, 24);
    define(gFilesSymbol, LList.Empty, 25);
    define(gFileSymbol, "", 26);
    define(gDownloadedSymbol, "", 27);
    define(gOpenTypeSymbol, "", 28);
    define(gPickingFolderSymbol, Boolean.FALSE, 29);
    // Each procedure passes its REPL body and its device thunk. p$base64 and p$openAs, which take
    // an argument, use one wrapper for the body and a separate thunk that returns it.
    define(pLoadSettingsSymbol, methods[30], 32);
    define(pSaveSettingsSymbol, methods[33], 35);
    define(pShowSettingsSymbol, methods[36], 38);
    define(pShowBrowserSymbol, methods[39], 41);
    define(pFolderUrlSymbol, methods[42], 44);
    define(pFileUrlSymbol, methods[45], 47);
    define(pAuthHeadersSymbol, methods[48], 50);
    define(pLoadFolderSymbol, methods[51], 53);
    define(pBase64Symbol, methods[54], 55);
    define(pOpenAsSymbol, methods[56], 57);
    define(pGoUpSymbol, methods[58], 60);
    define(pShowListingSymbol, methods[61], 63);
    define(pClearFileSymbol, methods[64], 66);
    define(pFileChosenSymbol, methods[67], 69);
    define(pDownloadedChosenSymbol, methods[70], 72);
    define(pAskExitSymbol, methods[73], 75);
    define(pLoginSymbol, methods[76], 78);

    // In the REPL the form properties are set at once. On device they are wrapped in a Promise
    // that $define forces after the globals.
    if (inRepl()) {
      lambda66();
    } else {
      addToFormDoAfterCreation(new Promise(methods[79]));
    }
    // The form's own handlers: Back, errors and Initialize.
    event(screen1Symbol, backPressedSymbol, 80);
    event(screen1Symbol, errorOccurredSymbol, 81);
    event(screen1Symbol, initializeSymbol, 82);

    // Declaration order is creation order, so every container comes before its children. The
    // selector is the REPL init thunk, and the device thunk follows it.
    component(screen1Symbol, labelType, labelTitleSymbol, 83);
    component(screen1Symbol, labelType, labelSubtitleSymbol, 85);
    component(screen1Symbol, labelType, labelSpacerTopSymbol, 87);
    component(screen1Symbol, verticalArrangementType, verticalArrangementSettingsSymbol, 89);
    component(verticalArrangementSettingsSymbol, labelType, labelSettingsSymbol, 91);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementHostSymbol, 93);
    component(horizontalArrangementHostSymbol, labelType, labelHostSymbol, 95);
    component(horizontalArrangementHostSymbol, textBoxType, textBoxHostSymbol, 97);
    component(verticalArrangementSettingsSymbol, labelType, labelHostHintSymbol, 99);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementPortSymbol, 101);
    component(horizontalArrangementPortSymbol, labelType, labelPortSymbol, 103);
    component(horizontalArrangementPortSymbol, textBoxType, textBoxPortSymbol, 105);
    component(verticalArrangementSettingsSymbol, labelType, labelPortHintSymbol, 107);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementShareSymbol, 109);
    component(horizontalArrangementShareSymbol, labelType, labelShareSymbol, 111);
    component(horizontalArrangementShareSymbol, textBoxType, textBoxShareSymbol, 113);
    component(verticalArrangementSettingsSymbol, labelType, labelShareHintSymbol, 115);
    component(verticalArrangementSettingsSymbol, labelType, labelAccountSymbol, 117);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementUserSymbol, 119);
    component(horizontalArrangementUserSymbol, labelType, labelUserSymbol, 121);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementPasswordSymbol, 123);
    component(horizontalArrangementPasswordSymbol, labelType, labelPasswordSymbol, 125);
    component(verticalArrangementSettingsSymbol, labelType, labelDownloadSymbol, 127);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementDownloadSymbol, 129);
    component(horizontalArrangementDownloadSymbol, textBoxType, textBoxDownloadFolderSymbol, 131);
    component(verticalArrangementSettingsSymbol, labelType, labelDownloadHintSymbol, 133);
    component(verticalArrangementSettingsSymbol, labelType, labelSpacerDownloadSymbol, 135);
    component(horizontalArrangementDownloadSymbol, buttonType, buttonPick_a_folderSymbol, 137);
    // Declared after the settings labels, yet created inside HorizontalArrangementUser after
    // LabelUser. Within a row, only the order among that row's children counts.
    component(horizontalArrangementUserSymbol, textBoxType, textBoxUserSymbol, 140);
    component(horizontalArrangementPasswordSymbol, passwordTextBoxType, passwordTextBoxPasswordSymbol, 142);
    component(horizontalArrangementPasswordSymbol, checkBoxType, checkBoxPasswordSymbol, 144);
    component(verticalArrangementSettingsSymbol, labelType, labelSpacerNoteSymbol, 147);
    component(verticalArrangementSettingsSymbol, labelType, labelBase64NoteSymbol, 149);
    component(verticalArrangementSettingsSymbol, labelType, labelSpacerSaveSymbol, 151);
    component(verticalArrangementSettingsSymbol, horizontalArrangementType, horizontalArrangementSaveSymbol, 153);
    component(horizontalArrangementSaveSymbol, labelType, labelSpacerSaveRowSymbol, 155);
    component(horizontalArrangementSaveSymbol, buttonType, buttonSaveSymbol, 157);
    component(screen1Symbol, verticalArrangementType, verticalArrangementBrowseSymbol, 160);
    component(verticalArrangementBrowseSymbol, labelType, labelNasSymbol, 162);
    component(verticalArrangementBrowseSymbol, horizontalArrangementType, horizontalArrangementMenuSymbol, 164);
    component(horizontalArrangementMenuSymbol, buttonType, buttonAccountSettingsSymbol, 166);
    component(horizontalArrangementMenuSymbol, labelType, labelSpacerMenuAboutSymbol, 169);
    component(horizontalArrangementMenuSymbol, buttonType, buttonAboutSymbol, 171);
    component(horizontalArrangementMenuSymbol, labelType, labelSpacerMenuExitSymbol, 174);
    component(horizontalArrangementMenuSymbol, buttonType, buttonExitSymbol, 176);
    component(verticalArrangementBrowseSymbol, labelType, labelFolderSymbol, 179);
    component(verticalArrangementBrowseSymbol, listPickerType, listPicker2Symbol, 181);
    component(verticalArrangementBrowseSymbol, labelType, labelStatusSymbol, 184);
    component(verticalArrangementBrowseSymbol, labelType, labelSpacerListSymbol, 186);
    component(verticalArrangementBrowseSymbol, listPickerType, listPicker1Symbol, 188);
    component(verticalArrangementBrowseSymbol, verticalArrangementType, verticalArrangementFileSymbol, 191);
    component(verticalArrangementFileSymbol, labelType, labelSpacerFileTopSymbol, 193);
    component(verticalArrangementFileSymbol, labelType, labelFileCaptionSymbol, 195);
    component(verticalArrangementFileSymbol, labelType, labelSelectedFileSymbol, 197);
    component(verticalArrangementFileSymbol, labelType, labelUrlCaptionSymbol, 199);
    component(verticalArrangementFileSymbol, labelType, labelUrlSymbol, 201);
    component(verticalArrangementFileSymbol, labelType, labelSpacerUrlSymbol, 203);
    component(verticalArrangementFileSymbol, labelType, labelActionsCaptionSymbol, 205);
    component(verticalArrangementFileSymbol, horizontalArrangementType, horizontalArrangementShareRowSymbol, 207);
    component(horizontalArrangementShareRowSymbol, labelType, labelShareCaptionSymbol, 209);
    component(verticalArrangementFileSymbol, labelType, labelShareRowHintSymbol, 211);
    component(verticalArrangementFileSymbol, horizontalArrangementType, horizontalArrangementDownloadRowSymbol, 213);
    component(horizontalArrangementDownloadRowSymbol, labelType, labelDownloadCaptionSymbol, 215);
    component(verticalArrangementFileSymbol, labelType, labelDownloadRowHintSymbol, 217);
    component(verticalArrangementFileSymbol, labelType, labelSpacerActionsSymbol, 219);
    component(verticalArrangementBrowseSymbol, verticalArrangementType, verticalArrangementDownloadedSymbol, 221);
    component(verticalArrangementDownloadedSymbol, labelType, labelSpacerDownloadedSymbol, 223);
    component(verticalArrangementDownloadedSymbol, labelType, labelDownloadedCaptionSymbol, 225);
    component(horizontalArrangementDownloadRowSymbol, labelType, labelSpacerDownloadButtonSymbol, 227);
    component(horizontalArrangementShareRowSymbol, labelType, labelSpacerShareButtonSymbol, 229);
    component(horizontalArrangementShareRowSymbol, buttonType, buttonShareUrlToThisFileSymbol, 231);
    component(horizontalArrangementDownloadRowSymbol, buttonType, buttonDownloadFileSymbol, 234);
    component(verticalArrangementDownloadedSymbol, labelType, labelDownloadedSymbol, 237);
    component(verticalArrangementDownloadedSymbol, labelType, labelSpacerDownloadedRowSymbol, 239);
    component(verticalArrangementDownloadedSymbol, horizontalArrangementType, horizontalArrangementDownloadedRowSymbol, 241);
    component(horizontalArrangementDownloadedRowSymbol, buttonType, buttonOpenDownloadedFileSymbol, 243);
    component(horizontalArrangementDownloadedRowSymbol, labelType, labelSpacerDownloadDirSymbol, 246);
    component(horizontalArrangementDownloadedRowSymbol, buttonType, buttonOpen_download_dirSymbol, 248);
    component(verticalArrangementFileSymbol, labelType, labelOpenAsCaptionSymbol, 251);
    component(verticalArrangementFileSymbol, labelType, labelOpenAsHintSymbol, 253);
    component(verticalArrangementFileSymbol, horizontalArrangementType, horizontalArrangementOpenRowSymbol, 255);
    component(horizontalArrangementOpenRowSymbol, buttonType, buttonOpenTextSymbol, 257);
    component(horizontalArrangementOpenRowSymbol, labelType, labelSpacerOpenImageSymbol, 260);
    component(horizontalArrangementOpenRowSymbol, buttonType, buttonOpenImageSymbol, 262);
    component(horizontalArrangementOpenRowSymbol, labelType, labelSpacerOpenAudioSymbol, 265);
    component(horizontalArrangementOpenRowSymbol, buttonType, buttonOpen_AudioSymbol, 267);
    component(horizontalArrangementOpenRowSymbol, labelType, labelSpacerOpenVideoSymbol, 270);
    component(horizontalArrangementOpenRowSymbol, buttonType, buttonOpen_VideoSymbol, 272);
    component(screen1Symbol, labelType, labelSpacerBottomSymbol, 275);
    component(screen1Symbol, tinyDBType, tinyDB1Symbol, 277);
    component(screen1Symbol, activityStarterType, activityStarterOpenSymbol, 279);
    component(screen1Symbol, webType, web1Symbol, 281);
    component(screen1Symbol, clockType, clockbase64Symbol, 288);
    component(screen1Symbol, webType, web2Symbol, 294);
    // Notifier1, the file-manager starter and Sharing1 keep their default properties, so they pass
    // selector 0 and get no init thunk.
    component(screen1Symbol, notifierType, notifier1Symbol, 0);
    component(screen1Symbol, activityStarterType, activityStarterController_File_managersSymbol, 0);
    component(screen1Symbol, sharingType, sharing1Symbol, 0);

    // Handlers for the components' events. Each selector number is the handler the frame routes
    // to.
    event(buttonPick_a_folderSymbol, clickSymbol, 139);
    event(checkBoxPasswordSymbol, changedSymbol, 146);
    event(buttonSaveSymbol, clickSymbol, 159);
    event(buttonAccountSettingsSymbol, clickSymbol, 168);
    event(buttonAboutSymbol, clickSymbol, 173);
    event(buttonExitSymbol, clickSymbol, 178);
    event(listPicker2Symbol, afterPickingSymbol, 183);
    event(listPicker1Symbol, afterPickingSymbol, 190);
    event(buttonShareUrlToThisFileSymbol, clickSymbol, 233);
    event(buttonDownloadFileSymbol, clickSymbol, 236);
    event(buttonOpenDownloadedFileSymbol, clickSymbol, 245);
    event(buttonOpen_download_dirSymbol, clickSymbol, 250);
    event(buttonOpenTextSymbol, clickSymbol, 259);
    event(buttonOpenImageSymbol, clickSymbol, 264);
    event(buttonOpen_AudioSymbol, clickSymbol, 269);
    event(buttonOpen_VideoSymbol, clickSymbol, 274);
    event(web1Symbol, gotFileSymbol, 284);
    event(web1Symbol, gotTextSymbol, 287);
    event(clockbase64Symbol, timerSymbol, 290);
    event(notifier1Symbol, afterChoosingSymbol, 291);
    event(notifier1Symbol, afterTextInputSymbol, 292);
    event(activityStarterController_File_managersSymbol, afterActivitySymbol, 293);
    event(web2Symbol, gotFileSymbol, 296);
    // Runs after every queue is built. On device the queued work waits for $define.
    runtime.initRuntime();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Uses an unchecked cast to a type variable so that any throwable, checked or not, leaves a
    // method that declares none.
    throw (T) thrown;
  }
}
