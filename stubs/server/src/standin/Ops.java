// Stand-in for the company's web services: the SOAP ops, each answered from the records.
package standin;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One handler per op (a request op without its "_t" suffix; several spellings may share one),
 * each returning the content of the op's Result element, in the element names its parser reads.
 */
class Ops {

	private final Records db;
	/** Uploaded files by path (no leading "/"). */
	final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, Function<Soap, String>> ops = new HashMap<>();

	private static final String[] BUDGETS = { "VenueRent", "Travel", "Hotel", "Food", "Misc" };
	private static final String[] TRAINING_MINE = { "TrainingId", "TrainerId", "TrainingTypeName", "TargetCities", "TrainingDate",
			"TrainerName", "StartTime", "EndTime", "Venue", "CountryId", "CountryName", "StateId", "StateName", "CityId", "CityName",
			"*", "ModeOfTransport", "ApprovedBy", "IsTakePhotoVisible", "tdate", "TrainingTypeId", "CoTrainerIDS", "TargetCitiesIds",
			"TravelFrom", "TravelTo", "CitySales", "TargetSale" };
	private static final String[] TRAINING_ADMIN = { "TrainingId", "TrainingDate", "TimeFrom", "TimeTo", "Venue", "CoTrainerIDS",
			"CoTrainersNames", "TrainerName", "Feedback", "CityId", "CityName", "StateId", "StateName", "CountryId", "CountryName",
			"TrainingTypeName", "TargetCities", "TargetSale", "CitySale", "*" };
	private static final String[] TRAINING_ROW = { "TrainingDate", "TrainingDate2", "TrainingId", "TrainerId", "TrainerName",
			"TrainingType", "TargetCities", "City", "TotalBudget", "SNo", "IsTakePhotoVisible" };
	private static final String[] PV = { "PrevCumPV", "exclpv", "selfPV", "grouppv", "Totalpv", "TotalCumPV", "PrevCumBV", "ExclBV",
			"SelfBV", "groupBV", "totalBv", "TotalCumBV", "NextLevel", "ShortPoint" };

	Ops(Records db) {
		this.db = db;

		// Account
		op(this::login, "LoginAuthenticityV3");
		op(r -> r.table(pick(db.where("Versions", "DeviceType", r.f("DeviceType")), "VersionNo")), "GetOSVersion");
		op(r -> r.text(String.valueOf(unread(r.f("DistributorId")).size())), "GetNotificationUnreadCount");
		op(r -> r.text(user(r.f("DistributorId")) != null ? "Your password has been sent to your registered mobile number."
				: "Invalid Distributor Id."), "GetForgotPassword");
		op(r -> r.text(user(r.f("LoginEmail")) != null ? "Your password has been sent to your registered email id."
				: "Invalid login email."), "GetSytetiaAdminPwd");

		// Profile
		op(this::profile, "getProfileDetails", "getProfileDetails_V1");
		op(this::contact, "UpdateDistributorContactDetails", "UpdateDistributorContactDetails_V1", "UpdateDistributorContactDetails_v2");
		op(r -> {
			Map<String, String> u = self(r);
			if (u == null) {
				return r.text("Invalid user.||Invalid user.");
			}
			u.put("ProfileImage", "~/" + store("Uploads/Profile/" + u.get("DistributorId") + ".jpg", r.f("ImageByteArray")));
			return r.text(r.url(u.get("ProfileImage")) + "||Profile image updated Successfully");
		}, "ChangeProfileImages");
		op(r -> {
			Map<String, String> u = self(r);
			String type = r.f("PictureType").toLowerCase(Locale.ROOT);
			if (u == null || !(type.equals("pan") || type.equals("bank"))) {
				return r.text("Image could not be uploaded.");
			}
			store(docPath(u, type), r.f("stream"));
			return r.text(r.f("PictureType") + " image uploaded successfully.");
		}, "PostBankPanImage_String");
		op(r -> r.table(pick(distinct(db.where("Banks", "IFSCCode", r.f("IFSCCode")), "BankId"), "BankId", "BankName")), "getBankListByIFSC");
		op(r -> r.table(pick(db.where("Banks", b -> b.get("IFSCCode").equalsIgnoreCase(r.f("IFSCCode"))
				&& b.get("BankId").equals(r.f("BankId"))), "BranchCode", "Branchname")), "GetBranchListByBankIdIFSC");
		op(r -> {
			Map<String, String> u = self(r);
			if (u == null) {
				return status(r, "Invalid user.");
			}
			u.putAll(row("BankId", r.f("BankId"), "BankName", r.f("BankName"), "BranchCode", r.f("BranchId"), "BranchName",
					r.f("BranchName"), "AccountNo", r.f("AccountNo"), "IFSCCode", r.f("IFSCCode")));
			store(docPath(u, "bank"), r.f("bankImage"));
			return status(r, "Bank details updated successfully.");
		}, "UpdateBankDetails");
		op(r -> {
			Map<String, String> u = self(r);
			if (u == null) {
				return status(r, "Invalid user.");
			}
			u.put("PAN", r.f("PanNo"));
			store(docPath(u, "pan"), r.f("PanImage"));
			return status(r, "Pan details updated successfully.");
		}, "UpdatePanDetails");

		// Money
		op(r -> r.table(bonus(r.f("DistributorId"), r.f("YearMonth"), "arn", "Cumbp", "CumBv", "sbp", "pcent", "gbp", "gbv", "gb", "pb",
				"bvm", "db", "lobpv", "TF", "cf", "Carfund", "HouseFund", "Schemebonus", "TotPv", "TotBv", "bp", "nofa", "ebp", "perPV",
				"sbv", "tds", "netpay", "TotalPayable", "BonusMonth", "Upline", "dStatus", "Distributor_name")), "GetPERSONAL_BonusInfo_V1");
		op(r -> r.table(pick(transfers(r.f("DistributorId"), r.f("YearMonth")), "DistributorId", "bvm", "pybl", "tds", "paid", "cqno",
				"chqdate", "MOP", "Vch_Chq_No")), "GetBonusTransferDetails");
		op(r -> {
			List<Map<String, String>> b = bonus(r.f("DistributorId"), r.f("YearMonth"), "TotalPayable");
			return r.text(b.isEmpty() ? "0" : b.get(0).get("TotalPayable"));
		}, "GetDistributorBonus");
		op(r -> {
			Map<String, String> p = db.one("Points", "DistributorId", r.f("DistributorId"));
			if (p == null) {
				// As the service fails for a distributor without a point record: a SOAP fault.
				throw new IllegalStateException("No point details for distributor " + r.f("DistributorId"));
			}
			return r.table(List.of(row("Previous_x0020_Cumulative_x0020_PV", p.get("PrevCumPV"),
					"Exclusive_x0020_PV", p.get("exclpv"), "Self_x0020_PV", p.get("selfPV"), "Group_x0020_PV", p.get("grouppv"),
					"Total_x0020_PV", p.get("Totalpv"), "CurrentCumulativePV", p.get("TotalCumPV"), "NextLevel", p.get("NextLevel"),
					"ShortPoint", p.get("ShortPoint"), "Prev_x0020_Exclusive_x0020_PV", p.get("PreviousExclPV"),
					"Prev_x0020_Self_x0020_PV", p.get("PrevSelfPV"), "Prev_x0020_Total_x0020_PV", p.get("PreviousTotalPV"),
					"PrevMonthLevel", p.get("PreviousLevelName"), "ActualPV", p.get("ActualPV"), "PrevActualPV", p.get("PreviousActualPV"))));
		}, "getDistributer_PointDetails");
		for (String fund : new String[] { "Car", "House", "Travel" }) {
			op(r -> {
				// Latest business month first: the fund tab shows the first row.
				List<Map<String, String>> rows = db.where("Funds", f -> f.get("DistributorId").equals(r.f("DistributorId")) && f.get("Fund").equals(fund));
				rows.sort((a, b) -> b.get("BusinessMonth").compareTo(a.get("BusinessMonth")));
				return r.table(pick(rows, "BusinessMonth", "Opening", "Paid", "Balance", "New", "remarks"));
			}, "Get" + fund + "Funds");
		}
		op(r -> vouchers(r, "product"), "GetProductVoucher");
		op(r -> vouchers(r, "payorder"), "GetBonusPayOrder");
		op(r -> r.table(downline(db.where("Users", "UplineId", r.f("DistributorId")))), "getDistributorDownline");
		op(r -> r.table(downline(under(r.f("ClientId"), r.f("DistributorId")) ? db.where("Users", "DistributorId", r.f("ClientId"))
				: new ArrayList<>())), "getDownlineSearch");
		op(r -> r.table(downline(r.f("DistributorId").equals(r.f("ClientId")) || under(r.f("DistributorId"), r.f("ClientId"))
				? db.where("Users", "DistributorId", r.f("DistributorId")) : new ArrayList<>())), "getDistributorImmediateUpline");

		// Places and pages
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> c : db.all("Countries")) {
				out.add(row("CountryName", c.get("CountryName"), "CountryId", c.get("CountryId"), "Cunt_id", c.get("CountryId"), "Cunt_Name",
						c.get("CountryName")));
			}
			return r.table(out);
		}, "GetCountries");
		op(r -> r.table(pick(db.where("States", "CountryId", r.f("CountryId")), "StateID", "CountryId", "StateName")), "GetStatesList");
		op(r -> r.table(pick(db.where("Cities", "StateId", r.f("StateId")), "CityId", "CityName")), "GetCityList");
		op(r -> r.table(pick(distinct(schedule(r), "City"), "City")), "trGetAllCitiesByEventType");
		op(r -> r.table(pick(schedule(r), "Country", "EventDate", "EventTime", "EventVenue", "City", "State", "TraineeName")),
				"traningEventSchedules");
		op(r -> r.table(pick(db.where("Branches", b -> b.get("StateID").equals(r.f("StateID"))
				&& (r.f("BranchType").isEmpty() || b.get("LocationType").equalsIgnoreCase(r.f("BranchType")))), "LocationCode",
				"LocationType", "PName", "Name", "Contact_No", "Address", "lat", "lng", "Email", "WeeklyOff")), "GetBranchDetails");
		op(r -> r.table(pick(db.where("Pages", "PageId", r.f("PageId")), "PageTitle", "PageContent")), "GetCompanyPageDetails");
		op(r -> r.text(setting("CorporateOffice") + "||<lat>" + setting("CorporateLat") + "</lat><lng>" + setting("CorporateLng") + "</lng>"),
				"GetCorporateOfficeAddress");
		op(r -> r.text(setting("Enquiry")), "GetEnquery");
		op(r -> r.text(setting("ContactNo")), "GetContactNo");
		op(r -> r.text(setting("Website")), "SytetiaOnWeb");
		op(r -> {
			db.add("Feedback", "FeedbackId", new LinkedHashMap<>(r.fields));
			return r.text("Thank you for your feedback.");
		}, "SubmitFeedBack", "SendFeedBackform");
		op(r -> {
			List<Map<String, String>> rows = notifications(r.f("DistributorId"));
			for (Map<String, String> n : unread(r.f("DistributorId"))) {
				db.all("Reads").add(row("DistributorId", r.f("DistributorId"), "NotificationId", n.get("NotificationId")));
			}
			return r.table(pick(rows, "Title", "EventDesc", "EventDate"));
		}, "GetEventNotificationV1");
		op(r -> r.table(pick(db.all("TrainingTypes"), "TrainingTypeId", "TrainingTypeCode", "TrainingTypeName", "IsFilter")),
				"trGetAllTrainingTypesList");
		op(r -> r.table(pick(db.all("News"), "News_Title", "News_Brief", "News_Date", "News_Description", "Column1", "Column2", "IsDelete",
				"Id")), "GetNewsdetails");
		op(r -> r.table(pick(db.all("Events"), "EventCode", "EventName", "EventTitle", "EventImage", "EventLargeImage", "EventDate", "date")),
				"GetEventsdetail");
		op(r -> r.table(pick(db.where("Categories", "ParentID", "0"), "CategoryID", "CategoryName")), "GetCategories");
		op(r -> r.table(pick(db.where("Categories", "ParentID", r.f("Category")), "CategoryID", "ParentID", "ImagePath", "Name")),
				"GetSubProductsCategories");
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> p : db.where("Products", "SubID", r.f("SubCategory"))) {
				Map<String, String> v = new LinkedHashMap<>(p);
				v.put("CategoryName", db.get("Categories", "CategoryID", p.get("SubID"), "CategoryName"));
				out.add(v);
			}
			return r.table(pick(out, "ItemId", "ItemName", "ImagePath", "BigImagePath", "Price", "BusinessVolume", "PointValue",
					"DescriptiON", "CategoryName", "SubID", "WeightValue", "IsVeg", "VideoUrl", "MRP", "NetContent"));
		}, "GetSubProductsCategoryDetailsV1");

		// Trainer
		op(r -> r.table(pick(trainings(t -> t.get("TrainerId").equalsIgnoreCase(r.f("TrainerId"))
				&& status(t).equalsIgnoreCase(r.f("TrainingStatus"))), TRAINING_MINE)), "trGetAllTrainingsDetails");
		op(this::saveTraining, "trsaveTrainingRequests");
		op(r -> r.table(pick(db.all("TrainingTypes"), "TrainingTypeId", "TrainingTypeCode", "TrainingTypeName")), "trGetTrainingTypes");
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> u : trainers("")) {
				if (!u.get("DistributorId").equalsIgnoreCase(r.f("TrainerId"))) {
					out.add(row("TrainerId", u.get("DistributorId"), "TrainerName", name(u)));
				}
			}
			return r.table(out);
		}, "trGetCoTrainers");
		op(r -> {
			Set<String> ids = new LinkedHashSet<>(List.of(r.f("CityIds").split(",")));
			long sum = 0;
			for (Map<String, String> s : db.where("CitySales", "YearMonth", r.f("YearMonth"))) {
				sum += ids.contains(s.get("CityId")) ? Long.parseLong(s.get("Amount")) : 0;
			}
			return r.text(String.valueOf(sum));
		}, "GetCityWiseSales");
		op(r -> r.text("1".equals(db.get("Users", "DistributorId", r.f("TrainerDisId"), "IsVisibleTargetSale")) ? "1" : "0"),
				"IsTargetSaleVisbleForTrainer");
		op(r -> {
			Map<String, String> t = db.one("Trainings", "TrainingId", r.f("TrainingId"));
			if (t == null || !(status(t).equals("Feedback Awaited") || status(t).equals("Approved"))) {
				return r.text("Feedback can be given only after an approved training.");
			}
			String[] sent = { "BudgetForVenueRen", "BudgetForTravel", "BudgetForHotel", "BudgetForFood", "BudgetForMisc" };
			for (int i = 0; i < BUDGETS.length; i++) {
				t.put("ActualBudgetFor" + BUDGETS[i], zero(r.f(sent[i])));
			}
			t.putAll(row("ActualBudgetForHonorariumCharges", zero(r.f("BudgetHonorariumCharge")), "CitySales", zero(r.f("CitySale")),
					"NoOfAttendees", zero(r.f("NoOfAttendees")), "Feedback", r.f("Feedback"), "Status", "Feedback Received"));
			return r.text("Feedback saved Successfully.");
		}, "trSaveTrainingFeedback");
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> p : db.where("Photos", "TrainingId", r.f("TrainingId"))) {
				Map<String, String> t = db.one("Trainings", "TrainingId", p.get("TrainingId"));
				out.add(row("TrainingId", p.get("TrainingId"), "TrainerName", t == null ? "" : name(user(t.get("TrainerId"))), "ImagePath",
						p.get("ImagePath"), "CreatedDate", p.get("CreatedDate"), "Time", p.get("Time"), "Latitude", p.get("Latitude"),
						"Longitude", p.get("Longitude"), "TypeID", p.get("TypeID"), "ImageType",
						db.get("PhotoTypes", "TypeID", p.get("TypeID"), "ImageType")));
			}
			return r.table(out);
		}, "trGetTrainingImages");
		op(r -> {
			if (db.one("Trainings", "TrainingId", r.f("TraningId")) == null || r.f("ImageByteArray").isEmpty()) {
				return r.text("Image could not be saved.");
			}
			Map<String, String> p = db.add("Photos", "PhotoId", row("TrainingId", r.f("TraningId"), "TypeID", r.f("imageType"),
					"CreatedDate", LocalDate.now().toString(), "Time", r.f("PicClickTime"), "Latitude", r.f("lat"), "Longitude", r.f("lng")));
			p.put("ImagePath", "~/" + store("Uploads/Training/" + p.get("PhotoId") + ".jpg", r.f("ImageByteArray")));
			return r.text("Image " + r.f("MobileImageId") + " saved Successfully");
		}, "trSaveTraningImages");

		// Admin
		op(r -> {
			List<Map<String, String>> rows = trainings(t -> status(t).equalsIgnoreCase(r.f("TrainingType").trim()));
			for (int i = 0; i < rows.size(); i++) {
				rows.get(i).put("SNo", String.valueOf(i + 1));
			}
			return r.table(pick(rows, TRAINING_ROW));
		}, "AdminLandingPageData");
		op(r -> r.table(pick(trainings(t -> t.get("TrainingId").equals(r.f("TrainingId"))), TRAINING_ADMIN)), "AdminTrainingDataByTrainingId");
		op(r -> {
			Map<String, String> t = db.one("Trainings", "TrainingId", r.f("trainingId"));
			boolean approve = r.f("approveRejectStatus").equals("1");
			if (t == null || !(status(t).equals("New") || approve && status(t).equals("Approved"))) {
				return r.text("The training is not waiting for a budget.");
			}
			amounts(r, t, "AprvdBudgetFor", "AprvBudgetForHonorariumCharges");
			t.putAll(row("Status", approve ? "Approved" : "Rejected", "ApprovedBy", name(user(r.f("LoginId")))));
			return r.text(approve ? "Budget approved successfully." : "Training rejected successfully.");
		}, "AdminSaveApprovedBudget");
		op(r -> {
			Map<String, String> t = db.one("Trainings", "TrainingId", r.f("trainingId"));
			if (t == null || !status(t).equals("Feedback Received")) {
				return r.text("The training has no feedback to approve.");
			}
			amounts(r, t, "AssignedBudgetFor", "AssignedBudgetForHonorariumCharges");
			t.put("Status", "Closed");
			return r.text("Expenses approved and training closed successfully.");
		}, "AdminSaveApprovedExpense");
		op(r -> {
			Map<String, String> u = user(r.f("UserId"));
			return r.table(u == null ? new ArrayList<>() : List.of(row("UserID", u.get("DistributorId"), "FirstName", u.get("FirstName"),
					"LastName", u.get("LastName"), "EmailID", u.get("Email"), "CreatedDate", u.get("DateOfJoining"), "password",
					u.get("Password"))));
		}, "AdminGetProfileDetails");
		op(r -> {
			Map<String, String> u = user(r.f("UserId"));
			if (u == null) {
				return r.text("Invalid user.");
			}
			u.putAll(row("FirstName", r.f("Fname"), "LastName", r.f("Lname"), "Email", r.f("Email")));
			return r.text("Profile updated successfully.");
		}, "AdminUpdateUserDetails");
		op(r -> {
			Map<String, String> u = user(r.f("UserId"));
			if (u == null || !u.get("Password").equals(r.f("oldPwd"))) {
				return r.text("Old password is not correct.");
			}
			u.put("Password", r.f("newPwd"));
			return r.text("Password updated successfully.");
		}, "AdminUpdateUserPasswod");
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> u : trainers(r.f("trainerText"))) {
				Map<String, String> v = trainer(u);
				v.putAll(row("TrainerName", name(u), "TrainerType", v.get("TrainerTypeName"), "Pan_Number", u.get("PAN"), "CreatedDate",
						u.get("DateOfJoining")));
				out.add(v);
			}
			return r.table(pick(out, "TrainerId", "TrainerName", "CreatedBy", "DateOfJoining", "CountryName", "StateName", "CityName",
					"ImagePath", "TrainerType", "Designation", "DOB", "TrainingType", "Pan_Number", "CreatedDate", "IsVisibleTargetSale"));
		}, "AdminGetTrainersList");
		op(r -> {
			List<Map<String, String>> out = new ArrayList<>();
			for (Map<String, String> u : trainers("")) {
				if (u.get("DistributorId").equals(r.f("TrainerId"))) {
					Map<String, String> v = trainer(u);
					v.putAll(row("FName", u.get("FirstName"), "LName", u.get("LastName"), "Email", u.get("Email"), "Address", u.get("Address"),
							"ContactNo", u.get("Phone"), "Mobile", u.get("Mobile"), "PAN", u.get("PAN"), "TrainerType", u.get("TrainerTypeId"),
							"TotalBonus", u.get("TotalBonus"), "IsDistributor", u.get("Type").equals("3") ? "1" : "0", "DesignationName",
							u.get("Designation"), "AssignedCountryStateCityIDs", v.get("CountryId") + "," + v.get("StateId") + "," + v.get("CityId"),
							"AssignedCountryStateCitieNames", v.get("CountryName") + "," + v.get("StateName") + "," + v.get("CityName"), "Pwd",
							u.get("Password")));
					out.add(v);
				}
			}
			return r.table(pick(out, "TrainerId", "FName", "LName", "Email", "Address", "CountryId", "CountryName", "StateId", "StateName",
					"CityId", "CityName", "ContactNo", "Mobile", "PAN", "ImagePath", "TrainerType", "Designation", "DOB", "TrainingType",
					"TotalBonus", "CreatedBy", "DateOfJoining", "IsDistributor", "TrainerTypeName", "DesignationName",
					"AssignedCountryStateCityIDs", "AssignedCountryStateCitieNames", "Pwd"));
		}, "AdminGetTrainerDetail");
		op(r -> {
			Map<String, String> t = db.one("TrainingTypes", "TrainingTypeId", r.f("TrainingTypeID"));
			if (t == null) {
				t = db.add("TrainingTypes", "TrainingTypeId", row("IsFilter", "1"));
			}
			t.putAll(row("TrainingTypeCode", r.f("TrainingTypeCode"), "TrainingTypeName", r.f("TrainingTypeName")));
			return r.table(List.of(row("Column1", "Training type saved successfully.")));
		}, "AdminSaveTrainingType");
		op(r -> {
			Map<String, String> t = db.add("TrainerTypes", "TrainerTypeId", row("TrainerTypeCode", r.f("TrainerTypeCode"), "TrainerTypeName",
					r.f("TrainerTypeName"), "TrainingTypes", r.f("TrainingTypes")));
			return r.table(List.of(row("Column1", "Trainer type " + t.get("TrainerTypeName") + " (" + t.get("TrainingTypes") + ") saved successfully.")));
		}, "AdminSaveTrainerType");
		op(r -> {
			// Every trainer type with each training type, marked selected when the type holds its code.
			StringBuilder sb = new StringBuilder();
			for (Map<String, String> t : db.all("TrainerTypes")) {
				List<String> codes = List.of(t.get("TrainingTypes").split(","));
				sb.append("<TrainerType>").append(r.fields(row("TrainerTypeId", t.get("TrainerTypeId"), "TrainerTypeCode", t.get("TrainerTypeCode"),
						"TrainerTypeName", t.get("TrainerTypeName")))).append("<trainingData>");
				for (Map<String, String> type : db.all("TrainingTypes")) {
					sb.append("<TrainingType>").append(r.fields(row("TrainingTypeId", type.get("TrainingTypeId"), "TrainingTypeCode",
							type.get("TrainingTypeCode"), "TrainingTypeName", type.get("TrainingTypeName"), "IsSelected",
							String.valueOf(codes.contains(type.get("TrainingTypeCode")))))).append("</TrainingType>");
				}
				sb.append("</trainingData></TrainerType>");
			}
			return sb.toString();
		}, "GetTrainersType");
		op(r -> {
			Map<String, String> t = db.one("TrainerTypes", "TrainerTypeId", r.f("TrainerTypeId"));
			if (t == null) {
				return r.text("Trainer type " + r.f("TrainerTypeId") + " not found.");
			}
			db.all("TrainerTypes").remove(t);
			return r.text("Trainer type " + t.get("TrainerTypeName") + " deleted successfully.");
		}, "AdminDeleteTrainerType");
	}

	private void op(Function<Soap, String> handler, String... names) {
		for (String n : names) {
			ops.put(n, handler);
		}
	}

	/** The reply to a SOAP request, or null when the op is unknown. */
	String answer(Soap r) {
		Function<Soap, String> handler = ops.get(r.name());
		return handler == null ? null : r.reply(handler.apply(r));
	}

	// ---- Account and profile

	private String login(Soap r) {
		Map<String, String> u = user(r.f("DistributorId"));
		if (u == null || !u.get("Password").equals(r.f("Password"))) {
			return r.fields(row("DistributorId", "0", "Staus", "Invalid Distributor Id or Password.", "IsTrainer_Distributor", "0"));
		}
		return r.fields(row("DistributorName", name(u), "DistributorId", u.get("DistributorId"), "ProfileImagePath", u.get("ProfileImage"),
				"Staus", "Login successfully", "IsTrainer_Distributor", u.get("Type"), "DistributorEMailID", u.get("Email"),
				"DistributorMobNumber", u.get("Mobile"), "DistibutorAddress", u.get("Address"), "DistributorLevel", u.get("Designation"),
				"IsApplicable", u.get("IsApplicable")));
	}

	private String profile(Soap r) {
		Map<String, String> u = user(r.f("DistributorId"));
		if (u == null) {
			return r.table(new ArrayList<>());
		}
		Map<String, String> place = place(u.get("CityId"));
		return r.table(List.of(row("DistributorId", u.get("DistributorId"), "DistributorTitle", u.get("Title"), "DistributorFirstName",
				u.get("FirstName"), "DistributorLastName", u.get("LastName"), "DOB", u.get("DOB"), "Co_DistributorTitle", u.get("CoTitle"),
				"Co_DistributorFirstName", u.get("CoFirstName"), "Co_DistributorLastName", u.get("CoLastName"), "Co_DistributorDOB",
				u.get("CoDOB"), "UplineDistributorId", u.get("UplineId"), "DistributorAddress1", u.get("Address"), "CityName",
				place.get("CityName"), "CountryName", place.get("CountryName"), "DistributorPinCode", u.get("PinCode"), "DistributorPANNumber",
				u.get("PAN"), "DistributorEMailID", u.get("Email"), "DistributorTeleNumber", u.get("Phone"), "DistributorMobNumber",
				u.get("Mobile"), "TotalBonus", u.get("TotalBonus"), "ProfileImagePath", u.get("ProfileImage"), "DistributorBankName",
				u.get("BankName"), "DistributorBranchName", u.get("BranchName"), "DistributorBankId", u.get("BankId"), "DistributorBranchCode",
				u.get("BranchCode"), "BankAcNumber", u.get("AccountNo"), "IFSCCode", u.get("IFSCCode"), "IsVerifyBankDoc",
				u.get("IsVerifyBankDoc"), "IsVerifyPanDoc", u.get("IsVerifyPanDoc"), "Designation", u.get("Designation"))));
	}

	private String contact(Soap r) {
		Map<String, String> u = self(r);
		if (u == null) {
			return status(r, "Invalid user.");
		}
		String[][] map = { { "PhoneNo", "Phone" }, { "UserEmail", "Email" }, { "MobileNo", "Mobile" }, { "DistributorTitleId", "Title" },
				{ "DistributorDOB", "DOB" }, { "CoDistributorTitleId", "CoTitle" }, { "CoDistributorDOB", "CoDOB" } };
		for (String[] m : map) {
			if (r.fields.containsKey(m[0])) {
				// A date picked on the screen comes as yyyy-MM-dd; the profile keeps and answers "dd MMM yyyy".
				u.put(m[1], r.f(m[0]).matches("\\d{4}-\\d{2}-\\d{2}")
						? LocalDate.parse(r.f(m[0])).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)) : r.f(m[0]));
			}
		}
		return status(r, r.fields.containsKey("DistributorDOB") ? "Personal details updated successfully."
				: "Contact details updated successfully.");
	}

	private String status(Soap r, String text) {
		return r.table(List.of(row("status", text)));
	}

	/** A user by id, or by login name for the admin. */
	private Map<String, String> user(String id) {
		if (id == null || id.trim().isEmpty()) {
			return null;
		}
		Map<String, String> u = db.one("Users", "DistributorId", id);
		return u != null ? u : db.one("Users", "Login", id);
	}

	/**
	 * The user named by the request's DistributorId, when the caller may act for it: a request
	 * with a DistributorDetail header must come from that user with its password.
	 */
	private Map<String, String> self(Soap r) {
		Map<String, String> u = user(r.f("DistributorId"));
		if (u == null || r.header.isEmpty()) {
			return u;
		}
		Map<String, String> caller = user(r.header.get("DistributorId"));
		return caller == u && u.get("Password").equals(decrypt(r.header.get("Pwd"))) ? u : null;
	}

	/** The header's Pwd: Base64 of AES/ECB/PKCS5Padding with the app's key. */
	static String decrypt(String pwd) {
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("Obv0vikDistKey16".getBytes(StandardCharsets.UTF_8), "AES"));
			return new String(c.doFinal(Base64.getMimeDecoder().decode(pwd)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static String name(Map<String, String> u) {
		return u == null ? "" : (u.get("FirstName") + " " + u.get("LastName")).trim();
	}

	private String docPath(Map<String, String> u, String type) {
		return "BankPanDetails/" + type + "/" + u.get("DistributorId") + "_" + type + ".png";
	}

	/** Keeps an uploaded Base64 image under a path and returns the path; empty data stores nothing. */
	private String store(String path, String base64) {
		if (!base64.isEmpty()) {
			files.put(path, Base64.getMimeDecoder().decode(base64));
		}
		return path;
	}

	private String setting(String name) {
		return db.get("Settings", "Name", name, "Value");
	}

	/** City, state and country names and ids of a city. */
	private Map<String, String> place(String cityId) {
		Map<String, String> p = row("CityId", cityId, "CityName", db.get("Cities", "CityId", cityId, "CityName"));
		p.put("StateId", db.get("Cities", "CityId", cityId, "StateId"));
		p.put("StateName", db.get("States", "StateID", p.get("StateId"), "StateName"));
		p.put("CountryId", db.get("States", "StateID", p.get("StateId"), "CountryId"));
		p.put("CountryName", db.get("Countries", "CountryId", p.get("CountryId"), "CountryName"));
		return p;
	}

	/** The form call of ChangePassword: the reply's message. */
	String changePassword(String id, String oldPassword, String newPassword) {
		Map<String, String> u = user(id);
		if (u == null || !u.get("Password").equals(oldPassword)) {
			return "Distributor Id or old password is not correct.";
		}
		u.put("Password", newPassword);
		return "Password changed successfully.";
	}

	// ---- Money

	private List<Map<String, String>> bonus(String id, String month, String... cols) {
		List<Map<String, String>> out = new ArrayList<>();
		Map<String, String> u = user(id);
		for (Map<String, String> b : db.where("Bonus", x -> x.get("DistributorId").equals(id) && x.get("bvm").equals(month))) {
			Map<String, String> v = new LinkedHashMap<>(b);
			v.putAll(row("Distributor_name", name(u), "Upline", name(user(u.get("UplineId"))), "BonusMonth",
					LocalDate.parse(month + "-01").format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH))));
			out.add(v);
		}
		return pick(out, cols);
	}

	List<Map<String, String>> bonus(String id, String month) {
		return bonus(id, month, "Distributor_name", "BonusMonth", "Upline", "dStatus", "Cumbp", "CumBv", "sbp", "sbv", "pcent", "gbp", "gbv",
				"tds", "netpay", "gb", "pb", "bvm", "db", "lobpv", "TF", "cf", "Carfund", "HouseFund", "Schemebonus", "TotPv", "TotBv", "bp",
				"nofa", "ebp", "perPV", "TotalPayable", "Elitebonus");
	}

	List<Map<String, String>> transfers(String id, String month) {
		return db.where("Transfers", t -> t.get("DistributorId").equals(id) && t.get("bvm").equals(month));
	}

	List<Map<String, String>> consistency(String id) {
		return pick(db.where("Consistency", "distributorid", id), "distributorid", "year", "businessmonth", "monthindd", "CNC1", "CNC2", "CNC3",
				"CNC4", "invoice_count", "CurrentMonthInvoices");
	}

	List<Map<String, String>> stores(String state) {
		return pick(db.where("Stores", "state", state), "warehouseName", "addressLine1", "addressLine2", "city", "state", "postalCode",
				"mainPhone", "email");
	}

	private String vouchers(Soap r, String kind) {
		return r.table(pick(db.where("Vouchers", v -> v.get("DistributorId").equals(r.f("DistributorId")) && v.get("Kind").equals(kind)),
				"DistributorId", "VoucherNo", "Amount", "VoucherStatus", "ValidTill", "OrderNo", "InvoiceNo", "InvoiceDate"));
	}

	/** True when the distributor is somewhere below the top one through the upline links. */
	private boolean under(String id, String top) {
		Map<String, String> u = user(id);
		for (int i = 0; u != null && i < 100; i++) {
			if (u.get("UplineId").equals(top)) {
				return true;
			}
			u = db.one("Users", "DistributorId", u.get("UplineId"));
		}
		return false;
	}

	private List<Map<String, String>> downline(List<Map<String, String>> users) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> u : users) {
			Map<String, String> p = db.one("Points", "DistributorId", u.get("DistributorId"));
			Map<String, String> v = row("UplineId", u.get("UplineId"), "Upline", name(user(u.get("UplineId"))), "DistributorId",
					u.get("DistributorId"), "DistributorName", name(u), "Designation", u.get("Designation"), "DistributorStatus",
					u.get("Status"), "Bonuspercent", p == null ? "0" : p.get("Bonuspercent"));
			for (String c : PV) {
				v.put(c, p == null ? "0" : p.get(c));
			}
			v.put("isApplicable", u.get("IsApplicable"));
			for (String c : new String[] { "ActualPV", "PreviousExclPV", "PreviousTotalPV", "PreviousActualPV", "PreviousLevelName" }) {
				v.put(c, p == null ? "0" : p.get(c));
			}
			out.add(v);
		}
		return out;
	}

	// ---- Places, pages and notifications

	private List<Map<String, String>> notifications(String id) {
		return db.where("Notifications", n -> n.get("DistributorId").equals("*") || n.get("DistributorId").equals(id));
	}

	private List<Map<String, String>> unread(String id) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> n : notifications(id)) {
			if (db.where("Reads", x -> x.get("DistributorId").equals(id) && x.get("NotificationId").equals(n.get("NotificationId"))).isEmpty()) {
				out.add(n);
			}
		}
		return out;
	}

	/** The public schedule: approved trainings, filtered by country, state, city and type (code or name). */
	private List<Map<String, String>> schedule(Soap r) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> t : trainings(t -> status(t).equals("Approved"))) {
			String type = r.f("EventType");
			if (match(r.f("CountryName"), t.get("CountryName")) && match(r.f("StateName"), t.get("StateName"))
					&& match(r.f("CityName"), t.get("CityName")) && (type.isEmpty() || type.equalsIgnoreCase(t.get("TrainingTypeName"))
							|| type.equalsIgnoreCase(db.get("TrainingTypes", "TrainingTypeId", t.get("TrainingTypeId"), "TrainingTypeCode")))) {
				out.add(row("Country", t.get("CountryName"), "EventDate", t.get("TrainingDate"), "EventTime", t.get("StartTime") + " - "
						+ t.get("EndTime"), "EventVenue", t.get("Venue"), "City", t.get("CityName"), "State", t.get("StateName"), "TraineeName",
						t.get("TrainerName")));
			}
		}
		return out;
	}

	private static boolean match(String wanted, String value) {
		return wanted.isEmpty() || wanted.equalsIgnoreCase(value);
	}

	// ---- Trainings

	/** The status a training is in: an approved training whose date has passed awaits feedback. */
	private static String status(Map<String, String> t) {
		return t.get("Status").equals("Approved") && LocalDate.parse(t.get("tdate")).isBefore(LocalDate.now()) ? "Feedback Awaited"
				: t.get("Status");
	}

	/** Trainings passing the test, each with the names and figures that replies add to the record. */
	private List<Map<String, String>> trainings(java.util.function.Predicate<Map<String, String>> test) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> t : db.where("Trainings", test)) {
			Map<String, String> v = new LinkedHashMap<>(t);
			v.putAll(place(t.get("CityId")));
			LocalDate d = LocalDate.parse(t.get("tdate"));
			String s = status(t);
			List<String> targets = new ArrayList<>(), coNames = new ArrayList<>();
			for (String id : t.get("TargetCitiesIds").split(",")) {
				targets.add(db.get("Cities", "CityId", id, "CityName"));
			}
			for (String id : t.get("CoTrainerIDS").split(",")) {
				coNames.add(name(user(id)));
			}
			boolean approved = !s.equals("New") && !s.equals("Rejected");
			long total = 0;
			for (String b : new String[] { "VenueRent", "Travel", "Hotel", "Food", "Misc", "HonorariumCharges" }) {
				total += (long) Double.parseDouble(zero(approved ? t.get(b.startsWith("Hon") ? "AprvBudgetForHonorariumCharges"
						: "AprvdBudgetFor" + b) : t.get("BudgetFor" + b)));
			}
			String type = db.get("TrainingTypes", "TrainingTypeId", t.get("TrainingTypeId"), "TrainingTypeName");
			v.putAll(row("TrainingTypeName", type, "TrainingType", type, "TargetCities", String.join(",", targets), "CoTrainersNames",
					String.join(",", coNames), "TrainerName", name(user(t.get("TrainerId"))), "TrainingDate",
					d.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), "TrainingDate2",
					d.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "TimeFrom", t.get("StartTime"), "TimeTo", t.get("EndTime"),
					"CitySale", t.get("CitySales"), "City", v.get("CityName"), "TotalBudget", String.valueOf(total), "IsTakePhotoVisible",
					s.equals("Approved") || s.equals("Feedback Awaited") ? "1" : "0", "Status", s));
			out.add(v);
		}
		return out;
	}

	private static String zero(String s) {
		return s == null || s.isEmpty() ? "0" : s;
	}

	private String saveTraining(Soap r) {
		Map<String, String> t = db.one("Trainings", "TrainingId", r.f("TrainingId"));
		if (t != null && !t.get("Status").equals("New")) {
			return r.text("Only a pending training can be edited.");
		}
		if (t == null) {
			t = db.add("Trainings", "TrainingId", row("Status", "New", "ApprovedBy", "", "Feedback", "", "NoOfAttendees", "0"));
			for (String b : BUDGETS) {
				t.putAll(row("AprvdBudgetFor" + b, "0", "ActualBudgetFor" + b, "0", "AssignedBudgetFor" + b, "0"));
			}
			t.putAll(row("AprvBudgetForHonorariumCharges", "0", "ActualBudgetForHonorariumCharges", "0", "AssignedBudgetForHonorariumCharges",
					"0"));
		}
		t.putAll(row("TrainerId", r.f("TrainerId"), "tdate", r.f("scheduleDate"), "StartTime", r.f("scheduleTimeFrom"), "EndTime",
				r.f("scheduleTimeTo"), "CoTrainerIDS", r.f("CotrainerIds"), "Venue", r.f("venueAddress"), "CountryId", r.f("CountryId"),
				"StateId", r.f("StateId"), "CityId", r.f("CityId"), "TrainingTypeId", r.f("TrainingTypeId"), "CitySales",
				r.f("CityTotalSale"), "TargetSale", r.f("TargetSale"), "ModeOfTransport", r.f("ModeOfTransport"), "TargetCitiesIds",
				r.f("TargetCityIds").replaceAll("^,|,$", ""), "TravelFrom", r.f("TravelFrom"), "TravelTo", r.f("TravelTo"),
				"BudgetForHonorariumCharges", r.f("HonorariumCharge")));
		for (String b : BUDGETS) {
			t.put("BudgetFor" + b, r.f("BudgetFor" + b));
		}
		return r.text("Training request " + t.get("TrainingId") + " saved Successfully.");
	}

	/** The admin's approved amounts (AprvdVenueRent ... AprvdHonorariumCharges) into one set of budget columns. */
	private static void amounts(Soap r, Map<String, String> t, String prefix, String honorarium) {
		for (String b : BUDGETS) {
			t.put(prefix + b, zero(r.f("Aprvd" + b)));
		}
		t.put(honorarium, zero(r.f("AprvdHonorariumCharges")));
	}

	private List<Map<String, String>> trainers(String text) {
		return db.where("Users", u -> (u.get("Type").equals("2") || u.get("Type").equals("3"))
				&& name(u).toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT)));
	}

	private Map<String, String> trainer(Map<String, String> u) {
		Map<String, String> v = new LinkedHashMap<>(place(u.get("CityId")));
		List<String> types = new ArrayList<>();
		for (String id : u.get("TrainingTypeIds").split(",")) {
			types.add(db.get("TrainingTypes", "TrainingTypeId", id, "TrainingTypeName"));
		}
		v.putAll(row("TrainerId", u.get("DistributorId"), "CreatedBy", u.get("CreatedBy"), "DateOfJoining", u.get("DateOfJoining"),
				"ImagePath", u.get("ProfileImage"), "Designation", u.get("Designation"), "DOB", u.get("DOB"), "TrainingType",
				String.join(",", types), "IsVisibleTargetSale", u.get("IsVisibleTargetSale"), "TrainerTypeName",
				db.get("TrainerTypes", "TrainerTypeId", u.get("TrainerTypeId"), "TrainerTypeName")));
		return v;
	}

	// ---- Rows

	static Map<String, String> row(String... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
		}
		return m;
	}

	/** The named columns of each row, in that order; "*" stands for the four budget sets of a training. */
	static List<Map<String, String>> pick(List<Map<String, String>> rows, String... cols) {
		List<String> names = new ArrayList<>();
		for (String c : cols) {
			if (!c.equals("*")) {
				names.add(c);
				continue;
			}
			for (String set : new String[] { "BudgetFor", "AprvdBudgetFor", "AssignedBudgetFor", "ActualBudgetFor" }) {
				for (String b : BUDGETS) {
					names.add(set + b);
				}
				names.add(set.equals("AprvdBudgetFor") ? "AprvBudgetForHonorariumCharges" : set + "HonorariumCharges");
			}
		}
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> r : rows) {
			Map<String, String> m = new LinkedHashMap<>();
			for (String c : names) {
				m.put(c, r.getOrDefault(c, ""));
			}
			out.add(m);
		}
		return out;
	}

	private static List<Map<String, String>> distinct(List<Map<String, String>> rows, String col) {
		Map<String, Map<String, String>> seen = new LinkedHashMap<>();
		for (Map<String, String> r : rows) {
			seen.putIfAbsent(r.get(col), r);
		}
		return new ArrayList<>(seen.values());
	}
}
