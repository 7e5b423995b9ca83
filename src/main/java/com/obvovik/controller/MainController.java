/*
 * Sends one web-service request per instance and turns the reply into parsed data for a screen. A
 * caller builds it with a service name and a byte TYPE, then calls RequestService or
 * LatlongAddressService, which builds a payload with the inherited createNewReq and hands it to
 * HttpServer. HttpServer calls back excuteConnection with the reply text. The TYPE given at
 * construction picks the parser, and the parsed Hashtable goes to the DisplableInterface listener.
 * The static cancelRequest flag is shared by every instance and gates delivery.
 */
package com.obvovik.controller;

import android.content.Context;
import android.util.Log;

import com.http.server.ConnectionInterface;
import com.http.server.HttpServer;
import com.obvovik.DisplableInterface;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.parser.AdminDeleteTrainer;
import com.obvovik.parser.AdminForgotPasswordParser;
import com.obvovik.parser.AdminLandingData;
import com.obvovik.parser.AdminProfileParser;
import com.obvovik.parser.AdminSaveApprovedBudgetParser;
import com.obvovik.parser.AdminSaveApprovedExpemseBudget;
import com.obvovik.parser.AdminSaveTrainer;
import com.obvovik.parser.AdminTrainerDetailsModelParser;
import com.obvovik.parser.AdminTrainerParser;
import com.obvovik.parser.AdminTrainerTypeParser;
import com.obvovik.parser.AdminTrainingDataByIdParser;
import com.obvovik.parser.AdminTrainingTypeParser;
import com.obvovik.parser.AdminUpdatePassword;
import com.obvovik.parser.AppVersionParserHandler;
import com.obvovik.parser.BankListParser;
import com.obvovik.parser.BonusCompanyDetailsParserHandler;
import com.obvovik.parser.BonusDetailsParserHandler;
import com.obvovik.parser.BonusParserHandler;
import com.obvovik.parser.BranchDetailsParserHandler;
import com.obvovik.parser.BranchListParser;
import com.obvovik.parser.CityParserHandler;
import com.obvovik.parser.CoTrainerParserHandler;
import com.obvovik.parser.CompanyParserHandler;
import com.obvovik.parser.ContactNumberParserHandler;
import com.obvovik.parser.CorporateParserHandler;
import com.obvovik.parser.CountryParserHandler;
import com.obvovik.parser.DownlineParser;
import com.obvovik.parser.FeedbackFormParserHandler;
import com.obvovik.parser.FeedbackParserHandler;
import com.obvovik.parser.ForgotPasswordParserHandler;
import com.obvovik.parser.FundsParser;
import com.obvovik.parser.GenralInquiryParserHandler;
import com.obvovik.parser.GetCityWiseSaleParserHandler;
import com.obvovik.parser.GetTargetSaleVisibleParserHandler;
import com.obvovik.parser.GoogleAddressParserHandler;
import com.obvovik.parser.LoginParserHandler;
import com.obvovik.parser.MapParserHandler;
import com.obvovik.parser.MyTrainingParserHandler;
import com.obvovik.parser.NotificationCountParserHandler;
import com.obvovik.parser.NotificationParserHandler;
import com.obvovik.parser.PointDetailsParserHandler;
import com.obvovik.parser.ProductCategoryParser;
import com.obvovik.parser.ProductParserHandler;
import com.obvovik.parser.ProfileBankPanParserHandler;
import com.obvovik.parser.ProfileImageParserHandler;
import com.obvovik.parser.ProfileParserHandler;
import com.obvovik.parser.StateParserHandler;
import com.obvovik.parser.TrainingCityParserHandler;
import com.obvovik.parser.TrainingFeedbackParserHandler;
import com.obvovik.parser.TrainingGalleryParserHandler;
import com.obvovik.parser.TrainingListParser;
import com.obvovik.parser.TrainingTypeParserHandler;
import com.obvovik.parser.TrainngRequestParserHandler;
import com.obvovik.parser.TraningParserHandler;
import com.obvovik.parser.UpdateDetailsParserHandler;
import com.obvovik.parser.SytetiaOnWebParserHandler;
import com.obvovik.parser.VoucherBonusParser;
import com.obvovik.trainermodule.ImageUploadService;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Request;

import java.util.Hashtable;

public class MainController extends MyBaseController implements
		ConnectionInterface {
	/**
	 * Static, so one value serves all controllers; each send sets it to true, and excuteConnection
	 * delivers a reply only while it is true.
	 */
	public static boolean cancelRequest;
	private Context mContext;
	private DisplableInterface iDispInterface;
	private HttpServer iHttpServer = null;
	private SlidingPanelActivity.ShowLoading dialog;
	private String serviceName;
	private String Latlongaddress;
	/**
	 * Chooses the parser in excuteConnection and is passed back to the listener with the result;
	 * CompanyDetailActivity uses 5.
	 */
	private byte TYPE = 0;
	/**
	 * Set to 1 only by case 0, before parsing, so a failure while handling a login reply is
	 * reported through setScreenMessage rather than setScreenData.
	 */
	int loginRequest = 0;

	/**
	 * Constructor used by screens. The service name doubles as Latlongaddress, so for
	 * LatlongAddressService the caller passes the coordinates string in place of a service name.
	 */
	public MainController(Context context, DisplableInterface listenerObj,
			String serviceName, byte TYPE) {
		this.serviceName = serviceName;
		this.Latlongaddress = serviceName;

		iHttpServer = new HttpServer(this);
		iDispInterface = listenerObj;
		mContext = context;
		this.TYPE = TYPE;
	}

	/**
	 * No listener is stored here, so iDispInterface stays null and excuteConnection delivers
	 * nothing for a controller built this way; Latlongaddress also stays null.
	 */
	public MainController(Context context, String serviceName,
			ImageUploadService service, byte TYPE) {
		this.serviceName = serviceName;

		iHttpServer = new HttpServer(this);
		mContext = context;
		this.TYPE = TYPE;
	}

	/**
	 * Appends serviceName as the op value of the service URL, builds the payload from the
	 * Hashtable parameters and starts the connection; the reply arrives later in excuteConnection.
	 * data must be a Hashtable, or the cast throws ClassCastException before anything is sent.
	 */
	public void RequestService(Object data) {

		cancelRequest = true;

		Request request = new Request();

		String url = Constant.url("http://mobileapp.example/wsapp/Services/wsApp.asmx?op=" + serviceName);
		String payLord = createNewReq(mContext, (Hashtable) data, serviceName);
		Log.v("Request=> ", serviceName);
		request.setUri(url);
		request.setPayload(payLord);
		iHttpServer.Connect(request);
	}

	/**
	 * Follows the same flow as RequestService but targets the geocoding endpoint. Latlongaddress
	 * serves both as the latlng query value and as the service name given to createNewReq.
	 */
	public void LatlongAddressService(Object data) {

		cancelRequest = true;

		Request request = new Request();

		String url = Constant.url("http://maps.googleapis.com/maps/api/geocode/xml?latlng=" + Latlongaddress);
		String payLord = createNewReq(mContext, (Hashtable) data, Latlongaddress);

		request.setUri(url);
		request.setPayload(payLord);
		iHttpServer.Connect(request);
	}

	public void RequestCancle() {
		iHttpServer.CancleReq();
	}

	/**
	 * Only spaces are encoded before the string goes to HttpServer, so "a b" becomes "a%20b";
	 * other characters pass unchanged.
	 */
	public void JSONRequest(String request) {
		String replace = request.replaceAll(" ", "%20");
		iHttpServer.setRequestForJson(replace);
	}

	@Override
	public void excuteConnection(String response) {
		// Starts empty, so a TYPE with no case (such as 16, 49 or 61) delivers an empty Hashtable
		// to the listener.
		Hashtable res = new Hashtable();
		if (response != null && cancelRequest && iDispInterface != null) {
			try {
				// Some parsers serve several types: DownlineParser handles 23, 38 and 44,
				// MyTrainingParserHandler 25 and 29, VoucherBonusParser 39 and 40,
				// UpdateDetailsParserHandler 3, 47 and 48, and AdminSaveTrainer 54 and 57.
				switch (TYPE) {
				case 0:
				    loginRequest = 1;
					res = new LoginParserHandler().getParseDataByModel(response);
					break;

				case 1:
					res = new ProfileParserHandler()
							.getParseDataByModel(response);
					break;

				case 2:
					res = new TraningParserHandler()
							.getParseDataByModel(response);
					break;

				case 3:
					res = new UpdateDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 4:
					res = new ProfileImageParserHandler()
							.getParseDataByModel(response);
					break;

				// Type used by CompanyDetailActivity, whose setScreenData reads the parsed models
				// from key 3 of this result.
				case 5:
					res = new CompanyParserHandler()
							.getParseDataByModel(response);
					break;

				case 6:
					res = new FeedbackParserHandler()
							.getParseDataByModel(response);
					break;
					
				case 7:
					res = new SytetiaOnWebParserHandler()
							.getParseDataByModel(response);
					break;

				case 8:
					res = new GenralInquiryParserHandler()
							.getParseDataByModel(response);
					break;

				case 9:
					res = new ProductParserHandler()
							.getParseDataByModel(response);
					break;

				case 10:
					res = new BonusParserHandler()
							.getParseDataByModel(response);
					break;

				case 11:
					res = new CorporateParserHandler()
							.getParseDataByModel(response);
					break;

				case 12:
					res = new MapParserHandler().getParseDataByModel(response);
					break;

				case 13:
					res = new CountryParserHandler()
							.getParseDataByModel(response);
					break;

				case 14:
					res = new StateParserHandler().getParseDataByModel(response);
					break;

				case 15:
					res = new BranchDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 17:
					res = new NotificationParserHandler()
							.getParseDataByModel(response);
					break;

				case 18:
					res = new BonusCompanyDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 19:
					res = new BonusDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 20:
					res = new GoogleAddressParserHandler()
							.getParseDataByModel(response);
					break;

				case 21:
					res = new ContactNumberParserHandler()
							.getParseDataByModel(response);
					break;

				case 22:
					res = new PointDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 23:
					res = new DownlineParser().getParseDataByModel(response);
					break;

				case 24:
					res = new TrainngRequestParserHandler()
							.getParseDataByModel(response);
					break;

				case 25:
					res = new MyTrainingParserHandler()
							.getParseDataByModel(response);
					break;

				case 26:
					res = new CityParserHandler().getParseDataByModel(response);
					break;

				case 27:
					res = new TrainingTypeParserHandler()
							.getParseDataByModel(response);
					break;

				case 28:
					res = new CoTrainerParserHandler()
							.getParseDataByModel(response);
					break;

				case 29:
					res = new MyTrainingParserHandler()
							.getParseDataByModel(response);
					break;

				case 30:
					res = new TrainingFeedbackParserHandler()
							.getParseDataByModel(response);
					break;

				case 31:
					res = new TrainingGalleryParserHandler()
							.getParseDataByModel(response);
					break;

				case 32:
					res = new ForgotPasswordParserHandler()
							.getParseDataByModel(response);
					break;

				case 33:
					res = new GetCityWiseSaleParserHandler()
							.getParseDataByModel(response);
					break;

				case 34:
					res = new GetTargetSaleVisibleParserHandler()
							.getParseDataByModel(response);
					break;

				case 35:
					res = new TrainingCityParserHandler()
							.getParseDataByModel(response);
					break;

				case 36:
					res = new FeedbackFormParserHandler().getParseDataByModel(response);
					break;

				case 37:
					res = new AppVersionParserHandler().getParseDataByModel(response);
					break;

				case 38:
					res = new DownlineParser().getParseDataByModel(response);
					break;

				case 39:
					res = new VoucherBonusParser()
							.getParseDataByModel(response);
					break;

				case 40:
					res = new VoucherBonusParser()
							.getParseDataByModel(response);
					break;

				case 41:
					res = new ProfileBankPanParserHandler()
							.getParseDataByModel(response);
					break;

				case 42:
					res = new NotificationCountParserHandler()
							.getParseDataByModel(response);
					break;

				case 43:
					res = new FundsParser().getParseDataByModel(response);
					break;

				case 44:
					res = new DownlineParser().getParseDataByModel(response);
					break;

				case 45:
					res = new BankListParser().getParseDataByModel(response);
					break;

				case 46:
					res = new BranchListParser().getParseDataByModel(response);
					break;

				case 47:
					res = new UpdateDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 48:
					res = new UpdateDetailsParserHandler()
							.getParseDataByModel(response);
					break;

				case 50:
					res = new AdminLandingData().getParseDataByModel(response);
					break;

				case 51:
					res = new AdminTrainingDataByIdParser()
							.getParseDataByModel(response);
					break;

				case 52:
					res = new ProductCategoryParser()
							.getParseDataByModel(response);
					break;

				case 53:
					res = new AdminTrainerTypeParser()
							.getParseDataByModel(response);
					break;

				case 54:
					res = new AdminSaveTrainer().getParseDataByModel(response);
					break;

				case 55:
					res = new AdminDeleteTrainer().getParseDataByModel(response);
					break;

				case 56:
					res = new AdminTrainingTypeParser()
							.getParseDataByModel(response);
					break;

				case 57:
					res = new AdminSaveTrainer().getParseDataByModel(response);
					break;

				case 58:
					res = new AdminSaveApprovedBudgetParser()
							.getParseDataByModel(response);
					break;

				case 59:
					res = new AdminSaveApprovedExpemseBudget()
							.getParseDataByModel(response);
					break;
					
				case 60:
					res = new AdminProfileParser().getParseDataByModel(response);
					break;	
					
				case 62:
					res = new AdminUpdatePassword().getParseDataByModel(response);
					break;	
					
				case 63:
					res = new AdminTrainerParser().getParseDataByModel(response);
					break;		
					
				case 64:
					res = new AdminTrainerDetailsModelParser().getParseDataByModel(response);
					break;		

				case 65:
					res = new AdminForgotPasswordParser().getParseDataByModel(response);
					break;	
					
				case 66:
					res = new TrainingListParser().getParseDataByModel(response);
					break;		

				}
				// Called inside the try, so an exception thrown by the listener's own handling is
				// caught below the same way as a parse failure.
				iDispInterface.setScreenData(res, TYPE);
			} catch (Exception e) {
				// Login failures pass the exception's toString to setScreenMessage; every other
				// type gets the fixed text "No Record Found !" through setScreenData(String).
				if(loginRequest==1)
				{
					iDispInterface.setScreenMessage(""+e);
				}
				else{
					iDispInterface.setScreenData("No Record Found !");
				}
			}
		}
	}
}
