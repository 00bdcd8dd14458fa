/* Stand-in for the native libraries TDataMaster, abase and gcloud: the build compiles this empty
   file into each of them, so that System.loadLibrary finds them. */
