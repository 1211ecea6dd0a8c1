/*
 * Edits one course entry of a case and attaches images to it over HTTP. onInit reads the "newCase"
 * mode, keeps the application context in a static field, binds the views and runs initData.
 * initData prefills the form, loads the attached file list unless the mode is 1, snapshots the
 * starting text and wires the camera and album buttons. Their results come back in
 * onActivityResult, which stores an image path in the static imagePath and calls uploadFile.
 * uploadFile either updates a file on the course named by fileKey or, when there is none yet,
 * creates the course through saveCourse with the image attached.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Time;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.screen.cache.ImageCache;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.data.LoginInfo;
import com.android.screen.data.PatientRecord;
import com.android.screen.data.SessionInfo;
import com.android.screen.navigation.ActivityHistory;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.phol.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ADT_Cases_Main_sub extends ScreenActivity {
	
	/**
	 * These fields are static, so the mode, the context and the image path outlive a single
	 * instance; saveBitmap depends on appContext having been set by onInit.
	 */
	private static int newCaseMode = 0;
	private static Context appContext = null;
	private static String imagePath = null;
	
	/**
	 * Static snapshot of the three inputs, taken at the end of initData after any prefill.
	 */
	static String savedCourseStat = "";
	static String savedCourseDate = "";
	static String savedCourseResult = "";
	
	// 定义控件
	private CommonTitleBar titleBar = null;
	private LinearLayout cameraButton = null;
	private LinearLayout photoButton = null;
	private ListView listView = null;
	EditText resultInput = null;
	EditText dateInput = null;
	EditText statInput = null;

	public String tempName = "temp";
	public String invalidValue = "Invalid";
	
	// 当前操作
	public final int typeCamera = 1;
	/**
	 * Request codes: onActivityResult matches the returned requestCode against typeCamera and
	 * typePhoto.
	 */
	public final int typePhoto = 2;
	public final int typeOther = 3;
	public ArrayList<SessionInfo> items = new ArrayList();
	/**
	 * Id of the course being edited. Null means no course exists yet, which picks between the add
	 * and edit requests and decides whether an upload goes straight to a file update.
	 */
	public String fileKey = null;
	public boolean uploading = false;

	// 待上传文件
	public String pendingPath = null;
	public ImageCache imageLoader = new ImageCache();
	public CaseImageAdapter fileAdapter = null;
	Handler  handler = new SubMessageHandler(this);
	
    /**
     * 把图片保存为文件
     * @param b 图片
     * @return 文件路径，失败时为空串
     */
    public static String saveBitmap(Bitmap b) {
    	// Stays the empty string when the file cannot be opened or written, so callers get a
    	// non-null path either way.
    	String path = "";
    	
    	// One fixed cache file is reused, so each new capture replaces the previous one; an
    	// existing file is deleted first.
    	File file = new File(appContext.getCacheDir(), "nbtmppic.png");
    	if(file.exists()) {
    		file.delete();
    	}
    	
        FileOutputStream fos;  
        try {  
            fos = new FileOutputStream(file);  
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);  
            fos.flush();  
            fos.close();  
            
            // Set only after the stream has closed without error, so a failed write still returns
            // the empty path.
            path = appContext.getCacheDir() + "/nbtmppic.png";
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
        
        return path;
    }
    
    /**
     * 保存病程
     * @param path 保存路径，可选
     */
    void saveCourse(String path) {
		String stat = statInput.getEditableText().toString();
		String date = dateInput.getEditableText().toString();
		String result = resultInput.getEditableText().toString();    	
		
		// pendingPath keeps the last non-null path; a call without a path leaves the earlier value
		// in place.
		if(path != null) {
			pendingPath = path;
		}
		
		// 通过网络保存
		AsyncHttpClient client = new AsyncHttpClient();
		
		RequestParams params = new RequestParams();
		try {
			if(path != null) {
				params.put("UploadedFile", new File(path));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// 先取得得动作类型
		if(fileKey != null) {
			params.put("c", "editcourse");
			
			params.put("id", fileKey);
		}
		else {
			params.put("c", "addcourse");
		}

		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		
		PatientRecord patient = DataManager.getInstance().getPatientInfo();
		// When no patient is selected, the course is sent with casehistory "-1".
		if(patient != null) {
			params.put("casehistory", patient.getId());
		}
		else {
			params.put("casehistory", "-1");
		}
		
		params.put("course_stat", stat);
		params.put("course_date", date);
		params.put("course_result", result);
		
		String url = "https://www.clinic-host.example/kpzx/m/app/coursea.php";

		client.post(url, params, new CaseSaveHandler(this, path));
		LoadingDialog.getInstance().show("保存中。。。");
    }
    

	// 查找控件
	private void findViews() {
		titleBar = (CommonTitleBar)findViewById(R.id.adt_cases_main_sub_title_bar);
		
		cameraButton = (LinearLayout)findViewById(R.id.adt_cases_main_sub_btn_camera);
		photoButton = (LinearLayout)findViewById(R.id.adt_cases_main_sub_btn_photo);
		
		listView = (ListView)findViewById(R.id.adt_cases_main_sub_list);
		
		statInput = (EditText)findViewById(R.id.adt_cases_main_sub_course_stat);
		dateInput = (EditText)findViewById(R.id.adt_cases_main_sub_course_date);
		resultInput = (EditText)findViewById(R.id.adt_cases_main_sub_course_result);
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_cases_main_sub);
		
		// Reads the "newCase" value from ActivityHistory, 0 when it is absent.
		newCaseMode = ActivityHistory.getInstance().consumeInt("newCase", 0);
		appContext = getApplicationContext();
		
		findViews();
		
		// 设置内容
		initData();

		// 初始化配置
    	ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
    	ImageLoader.getInstance().init(config);
		
	}
	
	// 初始化数据
	private void initData() {
		// 获取当前数据
		LoginInfo info = DataManager.getInstance().getLoginInfo();
		titleBar.setBarTitle("创建病程");
		
		// 获得系统当前时间
		Time t=new Time();
		t.setToNow(); // 取得系统时间。  
		int year = t.year;  
		// Time.month counts from 0, hence the +1; the fields are not zero-padded, so month index 2
		// and day 7 give "Y-3-7".
		int month = t.month+1;  
		int day = t.monthDay;
		String now = new StringBuilder().append(  
		        Integer.toString(year)).append("-").append(Integer.toString(month)).append("-").append(Integer.toString(day)).toString();
		
		dateInput.setText(now);
		
		// Edit mode needs both login info and mode 0; it overwrites the default date and takes
		// fileKey from the nickname.
		if(info != null && newCaseMode == 0) {
			// 设置控件内容
			titleBar.setBarTitle("修改病程");
			statInput.setText(info.getAccount());
			dateInput.setText(info.getToken());
			resultInput.setText(info.getPassword());

			fileKey = info.getNickname();
		}
		
		// 设置控件
		fileAdapter = new CaseImageAdapter(this, this);
		listView.setAdapter(fileAdapter);
		
		// 加载文件列表
		if(newCaseMode != 1) {
			// Mode 1 skips the request; any other mode asks for the list, even when fileKey is
			// still null.
			loadFileList();
		}
		
		// 记录初始内容
		savedCourseStat = statInput.getEditableText().toString();
		// Taken after all prefill, so the snapshot matches what the user first sees.
		savedCourseDate = dateInput.getEditableText().toString();
		savedCourseResult = resultInput.getEditableText().toString();
		
		// 注册监听器
		titleBar.setLeftBtnClickEvent(new PasswordConfirmClickListener(this));
		items = new ArrayList();
		cameraButton.setOnClickListener(new CameraCaptureClickListener(this));
    	photoButton.setOnClickListener(new PhotoClickListener(this));
	}
	
	// 上传文件
	public void uploadFile(String filePath) {
		// The file sent always comes from the static imagePath; filePath is only sent as the path
		// field when updating.
		File file = new File(imagePath);
		
		AsyncHttpClient client = new AsyncHttpClient();
		
		RequestParams params = new RequestParams();

		// 上传图片
		params.put("c", "addfile");
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		params.put("type", "1");
		
		try {
			if(imagePath != null) {
				params.put("UploadedFile", file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// With an existing course, the image goes to the file update address with the course key;
		// otherwise saveCourse creates the course and attaches imagePath in its own request.
		if(fileKey != null) {
			params.put("key", fileKey);
			params.put("path", filePath);
			
			String url = "https://www.clinic-host.example/kpzx/m/app/fileupdate.php";
		
			client.post(url, params, new CaseSaveResultHandler(this));
		}
		else {
			// 尚无病程时先保存病程
			saveCourse(imagePath);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try {
			// 如果有数据返回并且返回码是成功
			if(ADT_Cases_Main_sub.this.typeCamera == requestCode) {
				// A camera result carries the bitmap in the "data" extra; it is written to the
				// cache file and its path stored before the upload.
				if (RESULT_OK == resultCode) {
					Bundle bundle = data.getExtras();
	
					// 保存临时数据
					String path = ADT_Cases_Main_sub.saveBitmap((Bitmap) bundle.get("data"));
					imagePath = path;
					
					uploadFile("");
				}
			}
	
			// 如果有数据返回并且返回码是成功
			if(ADT_Cases_Main_sub.this.typePhoto == requestCode) {
				if (RESULT_OK == resultCode && data != null) {
					// For an album pick, the file path is read from the MediaStore DATA column of
					// the first row of the returned URI.
					String[] proj = { MediaStore.Images.Media.DATA };
					
					// 获得用户选择的图片的索引值
					Cursor cursor = getContentResolver().query(data.getData(), proj,
						null, null, null);

					// 移动到列中的第一个位置
					cursor.moveToFirst();

					// 最后根据索引值获取图片路径
					String path = cursor.getString(cursor.getColumnIndex(proj[0]));
					cursor.close();
					
					// A null path stops the upload and shows a toast instead.
					if(path == null) {
						Toast toast = Toast.makeText(this, "不能获取相册图片", 2000);
						toast.show();
					}
					else {
						imagePath = path;
						uploadFile("");
					}
				
			    }
			}
		} catch (Exception e) {
			// Any failure here, such as a missing extra or an empty cursor, is printed and the
			// result is dropped.
			e.printStackTrace();
		}
	}
	
	// 读取病程文件列表
	public void loadFileList() {
		AsyncHttpClient client = new AsyncHttpClient();

		RequestParams params = new RequestParams();
		
		params.put("c", "listfile");
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		params.put("type", "1");
		params.put("key", fileKey);


		String url = "https://www.clinic-host.example/kpzx/m/app/file.php";
		
		// The list reply goes to CasePathListHandler; the shared loading dialog is shown after the
		// post is queued.
		client.post(url, params, new CasePathListHandler(this));
		LoadingDialog.getInstance().show("加载中。。。");
	}
}
