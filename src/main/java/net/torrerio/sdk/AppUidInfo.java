package net.torrerio.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.data.CommandUtils;

final class AppUidInfo {
  private int uid;
  private String packageName;
  private String appLabel;
  private Context context;

  public AppUidInfo(Context context, ApplicationInfo applicationInfo) {
    try {
      this.context = context;
      this.uid = applicationInfo.uid;
      this.packageName = applicationInfo.packageName;
      // loadLabel returns a CharSequence, and a non-String value fails this cast. appLabel then
      // stays null, and getAppLabel falls back to the package name.
      this.appLabel = (String) applicationInfo.loadLabel(this.context.getPackageManager());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public AppUidInfo(int uid, Context context) {
    this.context = context;
    this.uid = uid;
    this.resolveOwnerPackage();
  }

  /**
   * Sets packageName in steps, and each later step overrides the earlier one: the uid as text, a
   * matching command category name, the platform's name for the uid, and finally the installed
   * package's name.
   */
  private void resolveOwnerPackage() {
    try {
      int uidToResolve = uid;
      int[] knownUids = new int[28];
      // Only the first 28 command ids are checked. The second loop takes the first id whose
      // category uid matches.
      System.arraycopy(CommandUtils.commandIds, 0, knownUids, 0, 28);
      boolean uidExists = false;
      for (int i = 0; i < 28; i++) {
        if (CommandUtils.getCategoryUid(knownUids[i]) == uidToResolve) {
          uidExists = true;
        }
      }
      String packageNameCandidate = String.valueOf(uidToResolve);
      if (uidExists) {
        int[] uidCheckList = new int[28];
        System.arraycopy(CommandUtils.commandIds, 0, uidCheckList, 0, 28);
        int matchedUid = 0;
        for (int uid : uidCheckList) {
          if (CommandUtils.getCategoryUid(uid) == uidToResolve) {
            matchedUid = uid;
            break;
          }
        }
        if (matchedUid != 0) {
          packageNameCandidate = CommandUtils.getCategoryName(matchedUid);
        }
      }
      if (packageNameCandidate != null) {
        // Strips a ":<uid>" suffix, so "name:1000" with uid 1000 becomes "name".
        packageNameCandidate = packageNameCandidate.replace(":" + uid, "");
      }
      this.packageName = packageNameCandidate;

      PackageManager pm = this.context.getPackageManager();
      String resolvedPackage = pm.getNameForUid(uidToResolve);
      // A uid unknown to the platform keeps the name found above and leaves appLabel null.
      if (resolvedPackage == null) {
        return;
      }
      // Shared-uid names have the form "sharedUserId:uid", so only the part before the first colon
      // is kept.
      String[] packageSegments = resolvedPackage.split(":");
      String primaryPackage = packageSegments[0];
      this.packageName = primaryPackage;
      if (primaryPackage != null) {
        primaryPackage = primaryPackage.replace(":" + uid, "");
      }
      this.packageName = primaryPackage;

      try {
        ApplicationInfo applicationInfo = pm.getApplicationInfo(primaryPackage, 8192);
        if (applicationInfo != null) {
          String resolvedName = applicationInfo.packageName;
          if (resolvedName != null) {
            resolvedName = resolvedName.replace(":" + uid, "");
          }
          this.packageName = resolvedName;
          this.appLabel = (String) applicationInfo.loadLabel(pm);
        }
      } catch (PackageManager.NameNotFoundException notFound) {
        // A name that is not an installed package is kept as packageName, with no label.
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final String getAppLabel() {
    // Falls back to the package name when no label could be loaded.
    return this.appLabel != null ? this.appLabel : this.packageName;
  }

  public final int getUid() {
    return this.uid;
  }

  public final String getPackageName() {
    return this.packageName;
  }

}
