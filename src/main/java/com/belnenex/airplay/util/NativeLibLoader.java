package com.belnenex.airplay.util;

import com.belnenex.libloader.libloader;

import java.io.File;

public class NativeLibLoader {

	public  static void loadLibrary(String libName){
		if (DeviceInfo.isAppLibraryBuild() || DeviceInfo.isSystemLibraryBuild()) {
			System.loadLibrary(libName);
		} else {
			// prefer the copy in the loader's directory, else the system one
			String path=libloader.libPath+"/lib"+libName+ ".so";
			File file=new File(path);
			if(!file.exists()){
				path="/system/lib/lib"+libName+".so";
			}
			System.load(path);
		}
	}

}
